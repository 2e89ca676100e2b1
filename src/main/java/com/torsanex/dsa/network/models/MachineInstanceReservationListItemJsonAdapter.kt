/*
 * Converts MachineInstanceReservationListItem to and from JSON for Moshi, passing the dates,
 * machine instance and company to their own adapters from the Moshi instance. fromJson reads keys
 * by index against a fixed name table and clears one mask bit per key seen. A complete object goes
 * through the ordinary constructor; a partial one goes through Kotlin's defaults constructor,
 * looked up by reflection once and kept in constructorRef. toJson emits the five keys in
 * declaration order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDate

public class MachineInstanceReservationListItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MachineInstanceReservationListItem>() {
    /**
     * selectName returns positions in this list, so cases 0 to 4 and their mask bits depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "reservedFrom", "reservedTo",
        "machineInstance", "company")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Both reservedFrom and reservedTo share this adapter.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> =
        moshi.adapter(LocalDate::class.java, emptySet(), "reservedFrom")

    private val nullableMachineInstanceListItemAdapter: JsonAdapter<MachineInstanceListItem?> =
        moshi.adapter(MachineInstanceListItem::class.java, emptySet(), "machineInstance")

    private val nullableCompanyListItemAdapter: JsonAdapter<CompanyListItem?> =
        moshi.adapter(CompanyListItem::class.java, emptySet(), "company")

    @Volatile
    private var constructorRef: Constructor<MachineInstanceReservationListItem>? = null

    /**
     * Capacity 56 is the exact length of the built text.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("MachineInstanceReservationListItem").append(')')
    }

    override fun fromJson(reader: JsonReader): MachineInstanceReservationListItem {
        var id: String? = null
        var reservedFrom: LocalDate? = null
        var reservedTo: LocalDate? = null
        var machineInstance: MachineInstanceListItem? = null
        var company: CompanyListItem? = null
        // All bits start set to mean "use the default"; each key read clears its bit, even when
        // its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra fields
                    // don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    reservedFrom = this.nullableLocalDateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    reservedTo = this.nullableLocalDateAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    machineInstance = this.nullableMachineInstanceListItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    company = this.nullableCompanyListItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 is -1 with the low five bits cleared, which happens only when all five keys
        // appeared.
        if (mask0 == 0xFFFFFFE0.toInt()) {
            return MachineInstanceReservationListItem(
                id = id,
                reservedFrom = reservedFrom,
                reservedTo = reservedTo,
                machineInstance = machineInstance,
                company = company,
            )
        } else {
            // Example: only id and company present leaves mask0 = 0xFFFFFFEE, so bits 1 to 3 make
            // the synthetic constructor default reservedFrom, reservedTo and machineInstance; the
            // final null fills its marker parameter.
            val localConstructor: Constructor<MachineInstanceReservationListItem> =
                this.constructorRef ?: MachineInstanceReservationListItem::class.java.getDeclaredConstructor(
                    String::class.java, LocalDate::class.java, LocalDate::class.java,
                    MachineInstanceListItem::class.java, CompanyListItem::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(id, reservedFrom, reservedTo, machineInstance,
                company, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MachineInstanceReservationListItem?) {
        // A null value is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, and null properties are handed to the nested adapters rather than
        // omitted here.
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("reservedFrom")
        this.nullableLocalDateAdapter.toJson(writer, value_.reservedFrom)
        writer.name("reservedTo")
        this.nullableLocalDateAdapter.toJson(writer, value_.reservedTo)
        writer.name("machineInstance")
        this.nullableMachineInstanceListItemAdapter.toJson(writer, value_.machineInstance)
        writer.name("company")
        this.nullableCompanyListItemAdapter.toJson(writer, value_.company)
        writer.endObject()
    }
}
