/*
 * Converts ShiftProtocolPayload to and from a JSON object with Moshi. fromJson reads keys in any
 * order into nullable locals, matching names against a fixed option table, and builds the payload
 * once the object closes. toJson writes the four keys back in a fixed order. Both directions hand
 * values to a date adapter and a string adapter taken from the Moshi instance at construction.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

/**
 * @see ShiftProtocolPayload
 */
class ShiftProtocolPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShiftProtocolPayload>() {
    /**
     * The order of keys here sets the indices that selectName returns, so it must stay in step
     * with branches 0 to 3 of the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("startedAt", "endedAt", "title", "text")

    /**
     * One adapter serves both startedAt and endedAt; the string adapter below likewise serves both
     * title and text.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "startedAt",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    override fun fromJson(reader: JsonReader): ShiftProtocolPayload {
        reader.beginObject()
        var startedAtBacking: OffsetDateTime? = null
        var endedAtBacking: OffsetDateTime? = null
        var titleBacking: String? = null
        var textBacking: String? = null

        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a key that is present fails here at once, before
                    // the object ends, rather than at construction.
                    startedAtBacking =
                        offsetDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("startedAt", "startedAt", reader)
                }

                1 ->
                    endedAtBacking =
                        offsetDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("endedAt", "endedAt", reader)

                2 ->
                    titleBacking =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)

                3 ->
                    textBacking =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("text", "text", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName runs first;
                    // skipValue then drops the whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Missing keys are checked in argument order, so an object lacking both endedAt and text
        // reports endedAt.
        return ShiftProtocolPayload(
            startedAt =
                startedAtBacking
                    ?: throw Util.missingProperty("startedAt", "startedAt", reader),
            endedAt =
                endedAtBacking
                    ?: throw Util.missingProperty("endedAt", "endedAt", reader),
            title =
                titleBacking
                    ?: throw Util.missingProperty("title", "title", reader),
            text =
                textBacking
                    ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    @Suppress("ktlint:standard:max-line-length")
    override fun toJson(
        writer: JsonWriter,
        value_: ShiftProtocolPayload?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed as startedAt, endedAt, title, text, whatever order the input had.
        writer.beginObject()
        writer.name("startedAt")
        offsetDateTimeAdapter.toJson(writer, value_.startedAt)
        writer.name("endedAt")
        offsetDateTimeAdapter.toJson(writer, value_.endedAt)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShiftProtocolPayload)"
}
