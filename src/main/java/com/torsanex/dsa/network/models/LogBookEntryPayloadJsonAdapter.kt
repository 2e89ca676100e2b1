/*
 * Converts LogBookEntryPayload to and from a JSON object with six keys, using list, OffsetDateTime
 * and String adapters taken from Moshi at construction. fromJson reads keys in any order into
 * local nullables, skips unknown ones and rejects nulls or absent keys for the required
 * properties. Only attachmentFileRef may be missing. Whether it was present decides between the
 * plain constructor and a cached reflective one that fills defaults from a bit mask. toJson writes
 * all six keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * GeneratedJsonAdapter for [LogBookEntryPayload].
 */
class LogBookEntryPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LogBookEntryPayload>() {

    /**
     * selectName returns a key's index in this list, so the when branches in fromJson depend on
     * this order.
     */
    private val options = JsonReader.Options.of(
        "machineInstanceIds", "startedAt", "endedAt", "description",
        "attachmentFileRef", "types",
    )

    /**
     * One List<String> adapter serves both machineInstanceIds and types.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "machineInstanceIds",
    )
    /**
     * Shared by startedAt and endedAt, so both times are read and written in the same format;
     * creating this adapter fails unless Moshi can supply an OffsetDateTime adapter.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java, emptySet(), "startedAt")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    /**
     * Same String type as stringAdapter; declaring it nullable lets a JSON null through for
     * attachmentFileRef instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "attachmentFileRef")

    /**
     * Looked up at most once per adapter in the normal case and volatile so other threads see it;
     * a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LogBookEntryPayload>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LogBookEntryPayload)"

    override fun fromJson(reader: JsonReader): LogBookEntryPayload {
        // Mask of parameters left to defaults, all bits set at the start; only attachmentFileRef
        // (parameter index 4, bit 0x10) is ever cleared.
        var i = -1
        var machineInstanceIds: List<String>? = null
        var startedAt: OffsetDateTime? = null
        var endedAt: OffsetDateTime? = null
        var description: String? = null
        var attachmentFileRef: String? = null
        var types: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> machineInstanceIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("machineInstanceIds", "machineInstanceIds", reader)
                1 -> startedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedAt", "startedAt", reader)
                2 -> endedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endedAt", "endedAt", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                // The bit is cleared even when the value is null, since it records that the key
                // was present: -1 and not 0x10 gives -17.
                4 -> { attachmentFileRef = nullableStringAdapter.fromJson(reader); i = i and 0x10.inv() }
                5 -> types = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_", "types", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // -17 means attachmentFileRef was present, so the plain constructor is used; otherwise bit
        // 4 stays set and the mask constructor supplies its default.
        if (i == -17) {
            return LogBookEntryPayload(
                machineInstanceIds = machineInstanceIds ?: throw Util.missingProperty("machineInstanceIds", "machineInstanceIds", reader),
                startedAt = startedAt ?: throw Util.missingProperty("startedAt", "startedAt", reader),
                endedAt = endedAt ?: throw Util.missingProperty("endedAt", "endedAt", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                attachmentFileRef = attachmentFileRef,
                types = types ?: throw Util.missingProperty("types_", "types", reader),
            )
        }

        var constructor = constructorRef
        if (constructor == null) {
            // The six property types, then the Int mask and the marker type, must match the
            // class's constructor exactly, or this lookup throws.
            constructor = LogBookEntryPayload::class.java.getDeclaredConstructor(
                List::class.java,
                OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = constructor
        }
        // The trailing i and null are the mask and the marker; the required values still throw
        // missingProperty when absent.
        return constructor.newInstance(
            machineInstanceIds ?: throw Util.missingProperty("machineInstanceIds", "machineInstanceIds", reader),
            startedAt ?: throw Util.missingProperty("startedAt", "startedAt", reader),
            endedAt ?: throw Util.missingProperty("endedAt", "endedAt", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            attachmentFileRef,
            types ?: throw Util.missingProperty("types_", "types", reader),
            i,
            null,
        )
    }

    /**
     * All six keys are always written, and attachmentFileRef is passed as null rather than
     * skipped.
     */
    override fun toJson(writer: JsonWriter, value_: LogBookEntryPayload?) {
        @Suppress("NAME_SHADOWING")
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        writer.beginObject()
        writer.name("machineInstanceIds")
        listOfStringAdapter.toJson(writer, value.machineInstanceIds)
        writer.name("startedAt")
        offsetDateTimeAdapter.toJson(writer, value.startedAt)
        writer.name("endedAt")
        offsetDateTimeAdapter.toJson(writer, value.endedAt)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("attachmentFileRef")
        nullableStringAdapter.toJson(writer, value.attachmentFileRef)
        writer.name("types")
        listOfStringAdapter.toJson(writer, value.types)
        writer.endObject()
    }
}
