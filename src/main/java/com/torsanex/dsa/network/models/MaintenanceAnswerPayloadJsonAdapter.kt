/*
 * Converts MaintenanceAnswerPayload to and from a JSON object with the keys question, options,
 * text and comment. question and options are required: fromJson throws as soon as either is an
 * explicit null, and after the object closes if either never appeared. Only text and comment have
 * defaults, so only their bits in mask0 decide whether the direct constructor or the cached
 * reflective defaults constructor builds the result.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MaintenanceAnswerPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MaintenanceAnswerPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("question", "options", "text",
        "comment")

    /**
     * Non-null String adapter for question, kept separate from nullableStringAdapter, which serves
     * text and comment.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "question")

    /**
     * Parameterized as List<String> so that each array element is read as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "options")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<MaintenanceAnswerPayload>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("MaintenanceAnswerPayload").append(')')
        }

    override fun fromJson(reader: JsonReader): MaintenanceAnswerPayload {
        var question: String? = null
        var options: List<String>? = null
        var text: String? = null
        var comment: String? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // Unlike the optional keys, no mask bit is cleared, because question has no
                    // default; a JSON null fails here with the property and key names.
                    question = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("question", "question", reader)
                }
                1 -> {
                    // An explicit null options array fails immediately; an empty array is
                    // accepted.
                    options = this.listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("options_", "options", reader)
                }
                2 -> {
                    text = this.nullableStringAdapter.fromJson(reader)
                    // Bits 2 and 3 belong to text and comment, matching their constructor
                    // positions.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    comment = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 has only bits 2 and 3 cleared; bits 0 and 1 stay set because the required
        // parameters never clear them. For example, a body without comment leaves 0xfffffffb, so
        // the reflective path gives comment its default of null.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MaintenanceAnswerPayload(
                question = question ?: throw Util.missingProperty("question", "question", reader),
                options = options ?: throw Util.missingProperty("options_", "options", reader),
                text = text,
                comment = comment
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MaintenanceAnswerPayload> = this.constructorRef ?:
                    MaintenanceAnswerPayload::class.java.getDeclaredConstructor(String::class.java,
                        List::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The missing-property checks repeat here because the reflective path also needs
            // non-null question and options.
            return localConstructor.newInstance(
                if (question == null) throw Util.missingProperty("question", "question", reader) else question,
                if (options == null) throw Util.missingProperty("options_", "options", reader) else options,
                text,
                comment,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MaintenanceAnswerPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // question and options are always written; the two optional keys follow, passing null
        // through nullableStringAdapter.
        writer.name("question")
        this.stringAdapter.toJson(writer, value_.question)
        writer.name("options")
        this.listOfStringAdapter.toJson(writer, value_.options)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value_.text)
        writer.name("comment")
        this.nullableStringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }
}
