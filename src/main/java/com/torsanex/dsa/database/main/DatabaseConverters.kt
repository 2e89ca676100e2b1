/*
 * Turns column types Room cannot store directly into text and back. OffsetDateTime becomes an ISO
 * offset string in UTC, and List<String> becomes a JSON array. Null stays null in every direction.
 */
package com.torsanex.dsa.database.main

import androidx.room.TypeConverter

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object DatabaseConverters {

    @TypeConverter
    fun fromOffsetDateTime(value: OffsetDateTime?): String? {
        // Values are shifted to UTC first, so a time at offset +02:00 is stored as the same
        // instant with offset Z, two hours earlier on the clock. Equal instants then give equal
        // strings.
        return value?.atZoneSameInstant(ZoneOffset.UTC)?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    @TypeConverter
    fun toOffsetDateTime(value: String?): OffsetDateTime? {
        return value?.let { OffsetDateTime.parse(it, DateTimeFormatter.ISO_OFFSET_DATE_TIME) }
    }

    @TypeConverter
    fun toStringList(value: String?): List<String>? {
        if (value == null) {
            return null
        }

        // Text that does not parse as a JSON string array reads as an empty list instead of
        // throwing while a row is loaded.
        return runCatching {
            Json.decodeFromString<List<String>>(value)
        }.getOrElse {
            emptyList()
        }
    }

    @TypeConverter
    fun fromStringList(value: List<String>?): String? {
        return if (value != null) {
            Json.encodeToString(value)
        } else {
            null
        }
    }
}
