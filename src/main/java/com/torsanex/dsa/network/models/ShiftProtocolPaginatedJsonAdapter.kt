/*
 * Converts ShiftProtocolPaginated objects to and from JSON, where draw, recordsTotal,
 * recordsFiltered and data are required non-null values and error is optional. fromJson reads
 * properties in any order and skips unknown names. An explicit null for a required property fails
 * at once, while an absent one fails only after the object has been closed. Only the presence of
 * error is tracked in a bitmask, which picks between the primary constructor and a cached
 * reflective defaults constructor. toJson writes all five properties in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShiftProtocolPaginatedJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShiftProtocolPaginated>() {

    private val options: JsonReader.Options = JsonReader.Options.of("draw", "recordsTotal", "recordsFiltered", "error", "data")

    /**
     * Shared by draw, recordsTotal and recordsFiltered.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "draw")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "error")

    private val listOfShiftProtocolShortAdapter: JsonAdapter<List<ShiftProtocolShort>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ShiftProtocolShort::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ShiftProtocolPaginated>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ShiftProtocolPaginated").append(')')
    }

    override fun fromJson(reader: JsonReader): ShiftProtocolPaginated {
        var draw: Long? = null
        var recordsTotal: Long? = null
        var recordsFiltered: Long? = null
        var error: String? = null
        var data: List<ShiftProtocolShort>? = null
        // Only bit 3 (0x8, for error) is ever cleared here. The required properties have no
        // default to fall back on, so their presence is checked with null tests instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required property throws here, naming both the Kotlin
                    // property and the JSON name.
                    draw = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "draw", reader)
                }
                1 -> {
                    recordsTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordsTotal", "recordsTotal", reader)
                }
                2 -> {
                    recordsFiltered = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordsFiltered", "recordsFiltered", reader)
                }
                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    data = listOfShiftProtocolShortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        // The optional "error" property was present: use the primary constructor
        return if (mask0 == -9) {
            // -9 is -1 with bit 0x8 cleared, which happens only when error was in the JSON. Each
            // required value is still null-checked, so one that was never present throws
            // missingProperty after the whole object has been read.
            ShiftProtocolPaginated(draw ?: throw Util.missingProperty("draw", "draw", reader),
                recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
                recordsFiltered ?: throw Util.missingProperty("recordsFiltered", "recordsFiltered", reader),
                error, data ?: throw Util.missingProperty("data_", "data", reader))
        } else {
            // When error is absent, mask0 stays -1; bit 3 still being set tells the Kotlin
            // defaults constructor to use the null default for error. The bits for the four
            // parameters without defaults have no effect. The constructor found here is stored in
            // constructorRef for later calls.
            val localConstructor: Constructor<ShiftProtocolPaginated> = this.constructorRef ?:
                    ShiftProtocolPaginated::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(draw ?: throw Util.missingProperty("draw", "draw", reader),
                    recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal",
                        reader), recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
                        "recordsFiltered", reader), error, data ?:
                                throw Util.missingProperty("data_", "data", reader), mask0, null)
        }
    }

    /**
     * All five names are written; a null error goes through the nullable adapter, and the writer's
     * serializeNulls setting decides whether it appears.
     */
    override fun toJson(writer: JsonWriter, value_: ShiftProtocolPaginated?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("draw")
        longAdapter.toJson(writer, value_.draw)
        writer.name("recordsTotal")
        longAdapter.toJson(writer, value_.recordsTotal)
        writer.name("recordsFiltered")
        longAdapter.toJson(writer, value_.recordsFiltered)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("data")
        listOfShiftProtocolShortAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
