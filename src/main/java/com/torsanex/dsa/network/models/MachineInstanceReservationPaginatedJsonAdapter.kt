/*
 * Converts MachineInstanceReservationPaginated to and from JSON with Moshi, handing each field to
 * a per-type adapter built once in the constructor. fromJson reads the object's keys into nullable
 * locals and uses a bit mask to record whether the defaulted error field appeared. It then builds
 * the object through either the primary constructor or a synthetic default constructor, which is
 * found by reflection and cached. toJson writes the five fields back in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MachineInstanceReservationPaginatedJsonAdapter(moshi: Moshi) :
    JsonAdapter<MachineInstanceReservationPaginated>() {
    /**
     * The position of each name here is the value selectName returns, so the when branches 0 to 4
     * rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("draw", "recordsTotal",
        "recordsFiltered", "error", "data")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "draw")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    private val listOfMachineInstanceReservationListItemAdapter:
            JsonAdapter<List<MachineInstanceReservationListItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MachineInstanceReservationListItem::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<MachineInstanceReservationPaginated>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(MachineInstanceReservationPaginated)"

    override fun fromJson(reader: JsonReader): MachineInstanceReservationPaginated {
        // Every local starts as null, so a null after the loop means the key never appeared, and a
        // required field then raises missingProperty.
        var draw: Long? = null
        var recordsTotal: Long? = null
        var recordsFiltered: Long? = null
        var `error`: String? = null
        var `data`: List<MachineInstanceReservationListItem>? = null
        // All bits set means every defaulted parameter still takes its default; bit 3 stands for
        // error, the fourth constructor parameter and the only one with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key that reads as null is reported as unexpectedNull, not as a missing
                // property.
                0 -> draw = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "draw",
                    reader)
                1 -> recordsTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordsTotal", "recordsTotal", reader)
                2 -> recordsFiltered = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordsFiltered", "recordsFiltered", reader)
                3 -> {
                    `error` = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 3 marks error as supplied even when its JSON value is null.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> `data` = listOfMachineInstanceReservationListItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",reader)
            }
        }
        reader.endObject()
        // The mask matches only when error was seen; for example,
        // {"draw":1,"recordsTotal":5,"recordsFiltered":5,"data":[]} leaves mask0 at -1, so the
        // else branch runs and the still-set bit 3 makes error take its default null.
        if (mask0 == 0xfffffff7.toInt()) {
            return MachineInstanceReservationPaginated(
                draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
                recordsTotal = recordsTotal ?: throw Util.missingProperty("recordsTotal",
                    "recordsTotal", reader),
                recordsFiltered = recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
                    "recordsFiltered", reader),
                `error` = `error`,
                `data` = `data` ?: throw Util.missingProperty("data_", "data", reader),
            )
        } else {
            // Defaulted parameters were absent, so go through the synthetic default constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MachineInstanceReservationPaginated> =
                this.constructorRef ?:
            MachineInstanceReservationPaginated::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the reflected parameter order: mask0 tells the synthetic
            // constructor which defaults to apply, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                draw ?: throw Util.missingProperty("draw", "draw", reader),
                recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
                recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
                    "recordsFiltered", reader),
                `error`, `data` ?: throw Util.missingProperty("data_", "data", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value_`: MachineInstanceReservationPaginated?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all five names in the same order every time, error included even when it is null;
        // whether a null value appears in the output depends on the writer's settings.
        writer.beginObject()
        writer.name("draw")
        longAdapter.toJson(writer, `value_`.draw)
        writer.name("recordsTotal")
        longAdapter.toJson(writer, `value_`.recordsTotal)
        writer.name("recordsFiltered")
        longAdapter.toJson(writer, `value_`.recordsFiltered)
        writer.name("error")
        nullableStringAdapter.toJson(writer, `value_`.`error`)
        writer.name("data")
        listOfMachineInstanceReservationListItemAdapter.toJson(writer, `value_`.`data`)
        writer.endObject()
    }
}
