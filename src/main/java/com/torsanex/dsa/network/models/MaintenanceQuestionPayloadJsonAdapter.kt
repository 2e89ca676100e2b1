/*
 * Converts between JSON objects and MaintenanceQuestionPayload through Moshi, and all five
 * properties are required and non-null. fromJson matches each key against the options table and
 * reads its value with the adapter for its type into a nullable local. The payload is built only
 * after the object closes. toJson writes the same five keys back in a fixed order. The three
 * delegate adapters are fetched from the Moshi instance once, at construction, and every call
 * reuses them.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MaintenanceQuestionPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaintenanceQuestionPayload>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * must follow the same order; for example "comment" is index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "multipleChoice",
            "comment", "imageRequired", "options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    /**
     * One adapter serves multipleChoice, comment and imageRequired alike.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "multipleChoice")

    /**
     * The adapter is looked up for the parameterized type List<String>, so each element is read
     * with Moshi's String handling.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "options")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("MaintenanceQuestionPayload").append(')') }

    override fun fromJson(reader: JsonReader): MaintenanceQuestionPayload {
        var text: String? = null
        var multipleChoice: Boolean? = null
        var comment: Boolean? = null
        var imageRequired: Boolean? = null
        var options: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The table is reached through this because the local named options, declared above as
            // List<String>?, shadows the field inside this method.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The key and its value are both consumed, so extra fields in the input are
                    // ignored rather than failing the read.
                    reader.skipValue()
                }
                // A key present with JSON null fails here at once, while a key that never appears
                // is caught only after the loop; a repeated key simply overwrites the earlier
                // value.
                0 -> text = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("text", "text", reader)
                1 -> multipleChoice = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("multipleChoice", "multipleChoice", reader)
                2 -> comment = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("comment", "comment", reader)
                3 -> imageRequired = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imageRequired", "imageRequired", reader)
                4 -> options = listOfStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("options_", "options", reader)
            }
        }
        reader.endObject()
        // Any local still null at this point means its key never appeared, and missingProperty
        // raises an error naming that property.
        return MaintenanceQuestionPayload(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            multipleChoice = multipleChoice ?: throw Util.missingProperty("multipleChoice",
                    "multipleChoice", reader),
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            imageRequired = imageRequired ?: throw Util.missingProperty("imageRequired",
                    "imageRequired", reader),
            options = options ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null, and the keys are written in the
     * same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value_: MaintenanceQuestionPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("multipleChoice")
        booleanAdapter.toJson(writer, value_.multipleChoice)
        writer.name("comment")
        booleanAdapter.toJson(writer, value_.comment)
        writer.name("imageRequired")
        booleanAdapter.toJson(writer, value_.imageRequired)
        writer.name("options")
        listOfStringAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
