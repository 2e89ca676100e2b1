/*
 * Converts LogBookEntryPaginated to and from a JSON object with the keys draw, recordsTotal,
 * recordsFiltered, error and data, passing each value to an adapter obtained from Moshi when the
 * adapter is created. fromJson collects values into local nullables while it scans the keys. It
 * then builds the result either directly or through a cached reflective constructor, depending on
 * whether error was present. toJson writes the five keys in a fixed order, and the cached
 * constructor is the only state shared between calls.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [LogBookEntryPaginated].
 */
class LogBookEntryPaginatedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LogBookEntryPaginated>() {

    /**
     * selectName returns a key's position in this list, so reordering it would break the matching
     * when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "draw", "recordsTotal", "recordsFiltered", "error", "data",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "draw")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "error")
    private val listOfLogBookEntryAdapter: JsonAdapter<List<LogBookEntry>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LogBookEntry::class.java),
        emptySet(),
        "data",
    )

    /**
     * Cached after the first lookup and volatile so other threads see it; a race only repeats the
     * lookup and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LogBookEntryPaginated>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LogBookEntryPaginated)"

    override fun fromJson(reader: JsonReader): LogBookEntryPaginated {
        // Mask of parameters left to their defaults: it starts as all ones, and only error
        // (parameter index 3, bit 8) can ever be cleared.
        var i = -1
        var draw: Long? = null
        var recordsTotal: Long? = null
        var recordsFiltered: Long? = null
        var error: String? = null
        var data: List<LogBookEntry>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a non-null property throws here at once, while an absent key is
                // reported after the loop through missingProperty.
                0 -> draw = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "draw", reader)
                1 -> recordsTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordsTotal", "recordsTotal", reader)
                2 -> recordsFiltered = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordsFiltered", "recordsFiltered", reader)
                // error accepts JSON null, and the bit is cleared even then, because it records
                // that the key was present: -1 and not 8 gives -9.
                3 -> { error = nullableStringAdapter.fromJson(reader); i = i and 8.inv() }
                4 -> data = listOfLogBookEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -9 means error was supplied, so the plain constructor is enough; otherwise bit 3 is
        // still set and the mask constructor must fill error.
        if (i == -9) {
            return LogBookEntryPaginated(
                draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
                recordsTotal = recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
                recordsFiltered = recordsFiltered ?: throw Util.missingProperty("recordsFiltered", "recordsFiltered", reader),
                error = error,
                data = data ?: throw Util.missingProperty("data_", "data", reader),
            )
        }

        var constructor = constructorRef
        if (constructor == null) {
            constructor = LogBookEntryPaginated::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = constructor
        }
        // The mask i and a null marker are the two trailing arguments; the required properties
        // still throw when absent.
        return constructor.newInstance(
            draw ?: throw Util.missingProperty("draw", "draw", reader),
            recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
            recordsFiltered ?: throw Util.missingProperty("recordsFiltered", "recordsFiltered", reader),
            error,
            data ?: throw Util.missingProperty("data_", "data", reader),
            i,
            null,
        )
    }

    /**
     * Every key is written on each call, including error when it is null, leaving that null to the
     * nullable adapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: LogBookEntryPaginated?) {
        @Suppress("NAME_SHADOWING")
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("draw")
        longAdapter.toJson(writer, value.draw)
        writer.name("recordsTotal")
        longAdapter.toJson(writer, value.recordsTotal)
        writer.name("recordsFiltered")
        longAdapter.toJson(writer, value.recordsFiltered)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("data")
        listOfLogBookEntryAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
