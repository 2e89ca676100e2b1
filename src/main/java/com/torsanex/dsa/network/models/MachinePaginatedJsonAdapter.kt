/*
 * Converts MachinePaginated to and from JSON for Moshi. fromJson reads keys in any order into
 * nullable locals and uses mask0 to note whether the defaulted error key appeared. It then builds
 * the object through the normal constructor, or through Kotlin's synthetic defaults constructor,
 * found by reflection and cached, when error was absent. toJson writes all five keys in a fixed
 * order with the same delegate adapters.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MachinePaginatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MachinePaginated>() {
    /**
     * The key order here fixes the indexes selectName returns: 0 draw, 1 recordsTotal, 2
     * recordsFiltered, 3 error, 4 data; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("draw", "recordsTotal",
        "recordsFiltered", "error", "data")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "draw")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "error")

    private val listOfMachineAdapter: JsonAdapter<List<Machine>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Machine::class.java),
        emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<MachinePaginated>? = null

    /**
     * Capacity 38 is exactly the length of the built text.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MachinePaginated").append(')')
    }

    override fun fromJson(reader: JsonReader): MachinePaginated {
        var draw: Long? = null
        var recordsTotal: Long? = null
        var recordsFiltered: Long? = null
        var error: String? = null
        var data_: List<Machine>? = null
        // All bits start set; bit 3 matches error's parameter position and is cleared only when
        // the error key is read, even if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once, while a missing key is caught
                // only after the loop; a repeated key keeps its last value.
                0 -> draw = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw",
                        "draw", reader)
                1 -> recordsTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordsTotal", "recordsTotal", reader)
                2 -> recordsFiltered = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordsFiltered", "recordsFiltered", reader)
                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> data_ = listOfMachineAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with only bit 3 cleared, so this path runs when error was present; for
        // example "error":null still clears the bit and leads to a direct constructor call.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MachinePaginated(
                draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
                recordsTotal = recordsTotal ?: throw Util.missingProperty("recordsTotal",
                        "recordsTotal", reader),
                recordsFiltered = recordsFiltered ?: throw
                Util.missingProperty("recordsFiltered", "recordsFiltered", reader),
                error = error,
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
            )
        }
        // Reflectively invoke the synthetic defaults constructor (defaults mask present)
        val localConstructor = this.constructorRef ?:
            MachinePaginated::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
        }
        // Reached when error was absent: mask0 is still -1, so the set bit tells the synthetic
        // constructor to use error's default of null; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            draw ?: throw Util.missingProperty("draw", "draw", reader),
            recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
            recordsFiltered ?: throw Util.missingProperty("recordsFiltered", "recordsFiltered",
                reader),
            error,
            data_ ?: throw Util.missingProperty("data_", "data", reader),
            mask0,
            null
        )
    }

    /**
     * Rejects a null value instead of writing JSON null, and always passes error to the writer,
     * even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: MachinePaginated?) {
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
        listOfMachineAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
