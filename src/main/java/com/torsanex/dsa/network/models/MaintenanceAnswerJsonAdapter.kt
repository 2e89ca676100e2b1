/*
 * Converts MaintenanceAnswer to and from a JSON object with the keys id, question, text, comment
 * and options, using value adapters taken from the Moshi instance at construction. fromJson
 * collects each known key into a local and clears that key's bit in mask0. If every key appeared,
 * it calls the constructor directly; otherwise it uses the reflective defaults constructor cached
 * in constructorRef. toJson writes all five keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MaintenanceAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MaintenanceAnswer>() {
    /**
     * Position in this list fixes the index selectName returns, so a new key must be added here
     * and given a when branch with the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "question", "text",
        "comment", "options")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableMaintenanceQuestionAdapter: JsonAdapter<MaintenanceQuestion?> =
        moshi.adapter(MaintenanceQuestion::class.java, emptySet(), "question")

    private val nullableListOfMaintenanceAnswerOptionAdapter:
            JsonAdapter<List<MaintenanceAnswerOption>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MaintenanceAnswerOption::class.java),
            emptySet(), "options")

    @Volatile
    private var constructorRef: Constructor<MaintenanceAnswer>? = null

    /**
     * 39 is the exact length: 21 characters of "GeneratedJsonAdapter(", 17 of the type name, and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("MaintenanceAnswer").append(')')
        }

    override fun fromJson(reader: JsonReader): MaintenanceAnswer {
        var id: String? = null
        var question: MaintenanceQuestion? = null
        var text: String? = null
        var comment: String? = null
        var options: List<MaintenanceAnswerOption>? = null
        // Starts with every bit set; reading the nth key clears bit n, and any bit still set tells
        // the defaults constructor to use that parameter's default.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null also clears the bit, so null is passed instead of the
                    // declared default; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    question = this.nullableMaintenanceQuestionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    text = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    comment = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    options = this.nullableListOfMaintenanceAnswerOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the value whole, including nested objects or arrays, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the five low bits cleared. For example, a body with only id and
        // text leaves 0xfffffffa, so question, comment and options take their defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MaintenanceAnswer(
                id = id,
                question = question,
                text = text,
                comment = comment,
                options = options
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MaintenanceAnswer> = this.constructorRef ?:
                    MaintenanceAnswer::class.java.getDeclaredConstructor(String::class.java,
                        MaintenanceQuestion::class.java, String::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The final mask0 and null fill the int mask and marker parameters declared in
            // getDeclaredConstructor.
            return localConstructor.newInstance(
                id,
                question,
                text,
                comment,
                options,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MaintenanceAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("question")
        this.nullableMaintenanceQuestionAdapter.toJson(writer, value_.question)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value_.text)
        writer.name("comment")
        this.nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("options")
        this.nullableListOfMaintenanceAnswerOptionAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
