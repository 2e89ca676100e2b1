/*
 * Converts MachinePartDetailed objects to and from JSON objects whose nine keys map one-to-one
 * onto its constructor parameters. Reading walks the object once and matches keys against a fixed
 * option list. Each value goes to a type-specific adapter, and a bitmask records which keys
 * appeared. That mask then picks either the plain constructor or a defaults constructor that is
 * looked up by reflection and cached after first use. Writing emits the same nine keys in the same
 * order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Moshi adapter for MachinePartDetailed; every field is optional and nullable.
public class MachinePartDetailedJsonAdapter(moshi: Moshi) :
    JsonAdapter<MachinePartDetailed>() {
    /**
     * Key order fixes the indices selectName returns, from 0 for id to 8 for machineInstance; the
     * when branches and mask bits in fromJson depend on it, so inserting a key mid-list shifts
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "description",
        "eabPartNumber",
        "deliveryTimeDays",
        "position",
        "builtinAmount",
        "length",
        "kind",
        "machineInstance",
    )

    /**
     * One adapter serves id, description, eabPartNumber and length, since Moshi resolves it by
     * type and annotations only; the last argument just names a field for lookup error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Boxed Int type, so JSON null reads as a Kotlin null; shared by deliveryTimeDays, position
     * and builtinAmount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "deliveryTimeDays")

    private val nullableMachinePartKindAdapter: JsonAdapter<MachinePartKind?> =
        moshi.adapter(MachinePartKind::class.java, emptySet(), "kind")

    private val nullableMachineInstanceAdapter: JsonAdapter<MachineInstance?> =
        moshi.adapter(MachineInstance::class.java, emptySet(), "machineInstance")

    @Volatile
    private var constructorRef: Constructor<MachinePartDetailed>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MachinePartDetailed)"

    override fun fromJson(reader: JsonReader): MachinePartDetailed {
        var id: String? = null
        var description: String? = null
        var eabPartNumber: String? = null
        var deliveryTimeDays: Int? = null
        var position: Int? = null
        var builtinAmount: Int? = null
        var length: String? = null
        var kind: MachinePartKind? = null
        var machineInstance: MachineInstance? = null
        // Starts with all 32 bits set; reading a key clears the bit at its option index, so a bit
        // still set later means that parameter never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and its later value wins; its mask bit is already
            // clear, so nothing else changes.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed through rather than replaced by the constructor default.
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    eabPartNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    deliveryTimeDays = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    position = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    builtinAmount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    length = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    kind = nullableMachinePartKindAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    machineInstance = nullableMachineInstanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown keys (selectName gives -1) are skipped together with their whole
                    // value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: all nine keys clear bits 0x001 through 0x100, leaving 0xFFFFFE00; if only kind
        // is missing, 0x80 stays set and construction takes the defaults path.
        reader.endObject()
        // All fields present: call the primary constructor; otherwise let the
        // defaults constructor fill the unset ones.
        if (mask0 == 0xFFFFFE00.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MachinePartDetailed(
                id,
                description,
                eabPartNumber,
                deliveryTimeDays,
                position,
                builtinAmount,
                length,
                kind,
                machineInstance,
            )
        }
        // Kotlin's synthetic defaults constructor takes the nine values, then an int mask whose
        // set bits select declared defaults, then a DefaultConstructorMarker slot that is passed
        // as null.
        val localConstructor: Constructor<MachinePartDetailed> =
            this.constructorRef ?: MachinePartDetailed::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                MachinePartKind::class.java,
                MachineInstance::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            id,
            description,
            eabPartNumber,
            deliveryTimeDays,
            position,
            builtinAmount,
            length,
            kind,
            machineInstance,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MachinePartDetailed?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Each key is named before its value; with the writer's serializeNulls off, Moshi drops a
        // name whose value is null, so null fields can be missing from the output.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("eabPartNumber")
        nullableStringAdapter.toJson(writer, value_.eabPartNumber)
        writer.name("deliveryTimeDays")
        nullableIntAdapter.toJson(writer, value_.deliveryTimeDays)
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.name("builtinAmount")
        nullableIntAdapter.toJson(writer, value_.builtinAmount)
        writer.name("length")
        nullableStringAdapter.toJson(writer, value_.length)
        writer.name("kind")
        nullableMachinePartKindAdapter.toJson(writer, value_.kind)
        writer.name("machineInstance")
        nullableMachineInstanceAdapter.toJson(writer, value_.machineInstance)
        writer.endObject()
    }
}
