/*
 * Converts between MaintenanceOptionPaginated values and JSON objects with the keys draw,
 * recordsTotal, recordsFiltered, error and data, using Moshi. Reading matches each key against a
 * prebuilt options table and passes each value to a Long, nullable String or list adapter built
 * once from the Moshi instance. A bit mask records whether error appeared: if it did, the plain
 * constructor is called; if not, a reflective constructor that applies defaults is looked up once,
 * cached and used. Writing emits the same five keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MaintenanceOptionPaginatedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MaintenanceOptionPaginated>() {
    /**
     * selectName returns a key's position in this list, so the branches 0 to 4 in fromJson must
     * follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("draw",
       "recordsTotal", "recordsFiltered", "error", "data")

    /**
     * One Long adapter serves draw, recordsTotal and recordsFiltered; the name passed here only
     * labels error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "draw")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "error")

    private val listOfMaintenanceOptionAdapter: JsonAdapter<List<MaintenanceOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MaintenanceOption::class.java),
        emptySet(), "data")

    /**
     * Holds the defaults constructor; volatile so a value stored by one thread is seen by others,
     * though two threads may each look it up before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<MaintenanceOptionPaginated>? = null

    override fun toString(): kotlin.String = buildString(48) {
            append("GeneratedJsonAdapter(").append("MaintenanceOptionPaginated").append(')')
    }

    override fun fromJson(reader: JsonReader): MaintenanceOptionPaginated {
        var draw: Long? = null
        var recordsTotal: Long? = null
        var recordsFiltered: Long? = null
        var error: String? = null
        var data_: List<MaintenanceOption>? = null
        // Starting with every bit set treats every parameter as absent; bit 3 stands for error,
        // the fourth parameter, and only that bit is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for draw, recordsTotal, recordsFiltered or data fails at
                // once, whereas error accepts null and still counts as present.
                0 -> draw = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw",
                        "draw", reader)
                1 -> recordsTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordsTotal", "recordsTotal", reader)
                2 -> recordsFiltered = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordsFiltered", "recordsFiltered", reader)
                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    // "error" was present, so its default value must not be applied.
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> data_ = listOfMaintenanceOptionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // Example: if error was read, mask0 is -1 with bit 3 cleared, 0xFFFFFFF7, so the direct
        // call runs; if error was missing, mask0 stays -1 and the reflective path is taken.
        if (mask0 == 0x00000008.inv()) {
            // Required keys missing from the input are reported only here, after the whole object
            // has been read.
            return MaintenanceOptionPaginated(
                draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
                recordsTotal = recordsTotal ?: throw Util.missingProperty("recordsTotal",
                "recordsTotal", reader),
                recordsFiltered = recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
                "recordsFiltered", reader),
                error = error,
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // The lookup needs the five value types plus an Int mask and the marker type in
            // exactly this order, or getDeclaredConstructor throws.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MaintenanceOptionPaginated> =
                this.constructorRef ?: 
                MaintenanceOptionPaginated::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // mask0 tells the constructor which parameters to replace with defaults, and null
            // fills the marker slot.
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
    }

    override fun toJson(writer: JsonWriter, value_: MaintenanceOptionPaginated?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        // All five keys are always written in the order they are read, including error when its
        // value is null.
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
        listOfMaintenanceOptionAdapter.toJson(writer, value_.data)

        writer.endObject()
    }
}
