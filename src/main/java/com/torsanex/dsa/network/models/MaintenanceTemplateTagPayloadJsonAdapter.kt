/*
 * Reads and writes MaintenanceTemplateTagPayload JSON, whose only property, text, must be present
 * and non-null. No mask or reflective constructor is involved, since this adapter applies no
 * defaults. fromJson builds the object directly once the object closes.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MaintenanceTemplateTagPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MaintenanceTemplateTagPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("MaintenanceTemplateTagPayload")
            append(')') }

    public override fun fromJson(reader: JsonReader): MaintenanceTemplateTagPayload {
        reader.beginObject()
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present null throws unexpectedNull here, while an absent key is caught
                    // after the loop by missingProperty, so the two failures give different
                    // messages.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MaintenanceTemplateTagPayload(
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MaintenanceTemplateTagPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        // A null text cannot reach this call, since the property is read non-null from the
        // payload.
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
