/*
 * Converts LocalDate to and from its ISO text form, passing JSON null through as null in both
 * directions.
 */
package com.torsanex.dsa.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.LocalDate

/**
 * Handles [LocalDate]s (ISO-8601 dates such as "2024-05-06") for the server
 */
internal object LocalDateJsonAdapter : JsonAdapter<LocalDate?>() {
    /**
     * A malformed date string makes LocalDate.parse throw DateTimeParseException, which propagates
     * out of fromJson.
     */
    override fun fromJson(reader: JsonReader): LocalDate? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else LocalDate.parse(reader.nextString())

    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        if (value == null) writer.nullValue() else writer.value(value.toString())
    }
}
