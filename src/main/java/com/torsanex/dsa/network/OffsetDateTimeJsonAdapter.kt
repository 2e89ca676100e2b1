/*
 * Reads and writes OffsetDateTime as ISO-8601 text, mapping JSON null to and from Kotlin null.
 */
package com.torsanex.dsa.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.OffsetDateTime

/**
 * Handles [OffsetDateTime]s for the server
 */
internal object OffsetDateTimeJsonAdapter : JsonAdapter<OffsetDateTime?>() {
    /**
     * A non-null token must be a string that OffsetDateTime.parse accepts, or the read throws.
     */
    override fun fromJson(reader: JsonReader): OffsetDateTime? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else OffsetDateTime.parse(reader.nextString())

    override fun toJson(writer: JsonWriter, value: OffsetDateTime?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value.toString())
        }
    }
}
