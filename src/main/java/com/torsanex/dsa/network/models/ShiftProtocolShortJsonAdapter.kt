/*
 * Converts ShiftProtocolShort to and from JSON with Moshi. fromJson collects each recognised key
 * into a nullable local and builds the object after the closing brace. Because every field is
 * nullable, neither absent keys nor explicit nulls raise an error. toJson emits all seven keys
 * through three shared adapters, one each for strings, accounts and timestamps.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime

/**
 * @see ShiftProtocolShort
 */
class ShiftProtocolShortJsonAdapter(moshi: Moshi) : JsonAdapter<ShiftProtocolShort>() {
    /**
     * The indices 0 to 6 that selectName returns follow this order, and the when branches in
     * fromJson rely on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "createdBy",
            "createdAt",
            "startedAt",
            "endedAt",
            "title",
            "text",
        )

    /**
     * Shared by id, title and text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )
    private val nullableAccountAdapter: JsonAdapter<Account?> =
        moshi.adapter(
            Account::class.java,
            emptySet(),
            "createdBy",
        )
    /**
     * Shared by createdAt, startedAt and endedAt.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "createdAt",
        )

    override fun fromJson(reader: JsonReader): ShiftProtocolShort {
        reader.beginObject()
        var idBacking: String? = null
        var createdByBacking: Account? = null
        var createdAtBacking: OffsetDateTime? = null
        var startedAtBacking: OffsetDateTime? = null
        var endedAtBacking: OffsetDateTime? = null
        var titleBacking: String? = null
        var textBacking: String? = null
        // An absent key leaves its local null, which is also the constructor's default, so a
        // missing key and an explicit null give the same result; a repeated key keeps its last
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> idBacking = nullableStringAdapter.fromJson(reader)
                1 -> createdByBacking = nullableAccountAdapter.fromJson(reader)
                2 -> createdAtBacking = nullableOffsetDateTimeAdapter.fromJson(reader)
                3 -> startedAtBacking = nullableOffsetDateTimeAdapter.fromJson(reader)
                4 -> endedAtBacking = nullableOffsetDateTimeAdapter.fromJson(reader)
                5 -> titleBacking = nullableStringAdapter.fromJson(reader)
                6 -> textBacking = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be skipped before the value because selectName does not
                    // consume a name it fails to match.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every local is passed explicitly, so the data class defaults never take effect on this
        // path.
        return ShiftProtocolShort(
            id = idBacking,
            createdBy = createdByBacking,
            createdAt = createdAtBacking,
            startedAt = startedAtBacking,
            endedAt = endedAtBacking,
            title = titleBacking,
            text = textBacking,
        )
    }

    @Suppress("ktlint:standard:max-line-length")
    override fun toJson(
        writer: JsonWriter,
        value_: ShiftProtocolShort?,
    ) {
        // Only the object itself must be non-null; its null fields are still handed to the
        // nullable adapters below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order the data class declares them, independent of the order
        // they arrived in.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("createdBy")
        nullableAccountAdapter.toJson(writer, value_.createdBy)
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("startedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.startedAt)
        writer.name("endedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.endedAt)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShiftProtocolShort)"
}
