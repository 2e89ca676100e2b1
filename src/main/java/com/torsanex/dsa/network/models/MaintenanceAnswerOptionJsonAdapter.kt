/*
 * Converts MaintenanceAnswerOption to and from a JSON object with the keys id, questionOption and
 * selected. Its flow matches the other model adapters: fromJson records the keys it sees as
 * cleared bits in mask0. It then calls the constructor directly when all three are present, or the
 * cached reflective defaults constructor when any is missing. Since every parameter defaults to
 * null, a missing key and an explicit null yield the same object.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MaintenanceAnswerOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MaintenanceAnswerOption>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "questionOption",
        "selected")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableMaintenanceQuestionOptionAdapter: JsonAdapter<MaintenanceQuestionOption?> =
        moshi.adapter(MaintenanceQuestionOption::class.java, emptySet(), "questionOption")

    /**
     * Uses the boxed Boolean type so that a JSON null can be read as null rather than failing as a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selected")

    @Volatile
    private var constructorRef: Constructor<MaintenanceAnswerOption>? = null

    /**
     * 45 is 21 characters of "GeneratedJsonAdapter(", 23 of the type name, and one for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("MaintenanceAnswerOption").append(')')
        }

    override fun fromJson(reader: JsonReader): MaintenanceAnswerOption {
        var id: String? = null
        var questionOption: MaintenanceQuestionOption? = null
        var selected: Boolean? = null
        // Each bit set at the end marks a parameter that should take its default.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    questionOption =
                            this.nullableMaintenanceQuestionOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    selected = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are cleared, so all keys were read. For example, a body
        // holding only "selected" leaves 0xfffffffb, so id and questionOption fall back to their
        // null defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MaintenanceAnswerOption(
                id = id,
                questionOption = questionOption,
                selected = selected
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MaintenanceAnswerOption> = this.constructorRef ?:
                    MaintenanceAnswerOption::class.java.getDeclaredConstructor(String::class.java,
                        MaintenanceQuestionOption::class.java, Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Cached so that later objects with missing keys reuse the constructor
                        // without another reflective lookup.
                        this.constructorRef = it
                    }
            // The argument order must match the parameter types passed to getDeclaredConstructor,
            // ending with the mask and the null marker.
            return localConstructor.newInstance(id, questionOption, selected, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MaintenanceAnswerOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, even when its value is null; each value adapter handles a null.
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("questionOption")
        this.nullableMaintenanceQuestionOptionAdapter.toJson(writer, value_.questionOption)
        writer.name("selected")
        this.nullableBooleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
