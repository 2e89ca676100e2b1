/*
 * Reads and writes ChangePasswordPayload as a JSON object of three strings through Moshi's
 * streaming reader and writer. Reading matches each key against a fixed options table, skips
 * unknown keys, and rejects null or absent fields. Writing emits email, oldPassword and
 * newPassword in that order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePasswordPayload>() {

    /**
     * The index of each name here selects a branch in fromJson, so reordering these names would
     * send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "oldPassword", "newPassword")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): ChangePasswordPayload? {
        reader.beginObject()
        var email: String? = null
        var oldPassword: String? = null
        var newPassword: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so input like {"extra":1} is
            // skipped. A repeated key overwrites the earlier one, leaving its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, while an absent key is caught only
                // after endObject.
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> oldPassword = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("oldPassword", "oldPassword", reader)
                2 -> newPassword = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("newPassword", "newPassword", reader)
            }
        }
        reader.endObject()
        return ChangePasswordPayload(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            oldPassword = oldPassword ?: throw Util.missingProperty("oldPassword", "oldPassword", reader),
            newPassword = newPassword ?: throw Util.missingProperty("newPassword", "newPassword", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePasswordPayload?) {
        // Null values are refused, so callers that need nulls must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("oldPassword")
        stringAdapter.toJson(writer, value_.oldPassword)
        writer.name("newPassword")
        stringAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ChangePasswordPayload").append(')')
    }
}
