/*
 * Converts MachinePartDetailedPaginated objects to and from JSON, handing each entry of data to
 * the MachinePartDetailed adapter obtained through Moshi. Reading accepts the five keys in any
 * order. It rejects a null for any of the four required keys as soon as one is read, and it
 * rejects a missing one once the object ends. Only error, the one parameter with a default, is
 * tracked in a bitmask. That mask picks between the plain constructor and a cached defaults
 * constructor found by reflection.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Moshi adapter for MachinePartDetailedPaginated; only `error` is optional.
public class MachinePartDetailedPaginatedJsonAdapter(moshi: Moshi) :
    JsonAdapter<MachinePartDetailedPaginated>() {
    /**
     * Index order matches the when branches: draw 0, recordsTotal 1, recordsFiltered 2, error 3,
     * data 4; error's index 3 is why its mask bit is 0x08.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "draw",
        "recordsTotal",
        "recordsFiltered",
        "error",
        "data",
    )

    /**
     * Primitive long adapter shared by the three counters, none of which may be null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "draw",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    /**
     * Built from a parameterized type, so Moshi composes its list adapter with the element adapter
     * for MachinePartDetailed.
     */
    private val listOfMachinePartDetailedAdapter:
        JsonAdapter<List<MachinePartDetailed>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MachinePartDetailed::class.java,
            ),
            emptySet(),
            "data",
        )

    @Volatile
    private var constructorRef: Constructor<MachinePartDetailedPaginated>? =
        null

    override fun toString(): String =
        "GeneratedJsonAdapter(MachinePartDetailedPaginated)"

    override fun fromJson(reader: JsonReader): MachinePartDetailedPaginated {
        var draw: Long? = null
        var recordsTotal: Long? = null
        var recordsFiltered: Long? = null
        var error: String? = null
        var data: List<MachinePartDetailed>? = null
        // Only bit 3 (error) is ever cleared; required fields are checked through their nullable
        // locals instead of the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    draw = longAdapter.fromJson(reader)
                    // A null result throws the JsonDataException from unexpectedNull, which names
                    // the field and the reader's path.
                    if (draw == null) {
                        throw Util.unexpectedNull("draw", "draw", reader)
                    }
                }
                1 -> {
                    recordsTotal = longAdapter.fromJson(reader)
                    if (recordsTotal == null) {
                        throw Util.unexpectedNull(
                            "recordsTotal",
                            "recordsTotal",
                            reader,
                        )
                    }
                }
                2 -> {
                    recordsFiltered = longAdapter.fromJson(reader)
                    if (recordsFiltered == null) {
                        throw Util.unexpectedNull(
                            "recordsFiltered",
                            "recordsFiltered",
                            reader,
                        )
                    }
                }
                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    data = listOfMachinePartDetailedAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Keys outside options are skipped along with their entire value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: {draw:1, recordsTotal:10, recordsFiltered:10, data:[]} leaves mask0 at -1 and
        // takes the defaults path; adding "error": null clears bit 3, giving 0xFFFFFFF7, so the
        // plain constructor receives error = null.
        reader.endObject()
        // `error` was read: call the primary constructor; otherwise let the
        // defaults constructor supply it.
        if (mask0 == 0xFFFFFFF7.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MachinePartDetailedPaginated(
                draw ?: throw Util.missingProperty("draw", "draw", reader),
                recordsTotal ?: throw Util.missingProperty(
                    "recordsTotal",
                    "recordsTotal",
                    reader,
                ),
                recordsFiltered ?: throw Util.missingProperty(
                    "recordsFiltered",
                    "recordsFiltered",
                    reader,
                ),
                error,
                data ?: throw Util.missingProperty("data_", "data", reader),
            )
        }
        // Takes the five values, the mask and a DefaultConstructorMarker; bits for draw,
        // recordsTotal, recordsFiltered and data stay set, but those parameters declare no
        // default, so the values passed are used.
        val localConstructor: Constructor<MachinePartDetailedPaginated> =
            this.constructorRef ?: MachinePartDetailedPaginated::class.java
                .getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // A key that never appeared leaves its local null, so each required value is checked here;
        // an object lacking data therefore fails with missingProperty even on the defaults path.
        return localConstructor.newInstance(
            draw ?: throw Util.missingProperty("draw", "draw", reader),
            recordsTotal ?: throw Util.missingProperty(
                "recordsTotal",
                "recordsTotal",
                reader,
            ),
            recordsFiltered ?: throw Util.missingProperty(
                "recordsFiltered",
                "recordsFiltered",
                reader,
            ),
            error,
            data ?: throw Util.missingProperty("data_", "data", reader),
            mask0,
            null,
        )
    }

    /**
     * Writes the five keys in options order; a null value_ throws rather than writing JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: MachinePartDetailedPaginated?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("draw")
        longAdapter.toJson(writer, value_.draw)
        writer.name("recordsTotal")
        longAdapter.toJson(writer, value_.recordsTotal)
        writer.name("recordsFiltered")
        longAdapter.toJson(writer, value_.recordsFiltered)
        // With the writer's serializeNulls off, a null error drops this key from the output
        // entirely.
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("data")
        listOfMachinePartDetailedAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
