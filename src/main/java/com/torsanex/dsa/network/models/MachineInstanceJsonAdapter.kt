/*
 * Converts MachineInstance to and from JSON objects with Moshi. All seventeen properties are read
 * through nullable adapters with no null checks, so fromJson only stores each value and clears
 * that property's bit in mask0. When every key appeared, the primary constructor is called;
 * otherwise a cached reflective defaults constructor receives mask0, and an empty object leaves
 * mask0 at -1. Nested values such as tags, machine and currentReservation go to adapters resolved
 * from the Moshi instance, and toJson writes every property back in constructor order.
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
 * The Moshi instance is used only during construction to resolve the delegate adapters.
 */
class MachineInstanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MachineInstance>() {
    /**
     * Filled on the first decode that takes the reflective branch; a decode in which every key is
     * present never reads or writes it.
     */
    @Volatile
    private var constructorRef: Constructor<MachineInstance>? = null

    /**
     * The index in this list equals both the value selectName returns and the bit cleared in
     * mask0: id is 0, tags is 6, currentReservation is 16. Reordering it without changing the when
     * branches and the constructor order would misroute values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "posNo",
        "dateBuilt",
        "serialNo",
        "mobile",
        "tags",
        "machine",
        "createdByCustomer",
        "imageUrl",
        "lastImportedAt",
        "phone",
        "imei",
        "chassis",
        "engineNo",
        "engine",
        "currentReservation")

    /**
     * One adapter serves all eleven string properties; the third argument only labels the first of
     * them in lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Boxed Boolean so that null can be held; the adapter is shared by mobile and
     * createdByCustomer.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mobile")

    /**
     * Built from the parameterized List<MachineInstanceTag> type so that elements decode as tags;
     * the constructor lookup can only name the erased List class.
     */
    private val nullableListOfMachineInstanceTagAdapter: JsonAdapter<List<MachineInstanceTag>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MachineInstanceTag::class.java),
        emptySet(), "tags")

    private val nullableMachineAdapter: JsonAdapter<Machine?> = moshi.adapter(Machine::class.java,
        emptySet(), "machine")

    /**
     * Nullable counterpart for lastImportedAt; its text format depends on what the Moshi instance
     * supplies for OffsetDateTime.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "lastImportedAt")

    private val nullableMachineInstanceReservationListItemAdapter:
            JsonAdapter<MachineInstanceReservationListItem?> =
        moshi.adapter(MachineInstanceReservationListItem::class.java, emptySet(), "currentReservation")

    /**
     * 37 is the exact length of the produced text.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("MachineInstance").append(')') }

    /**
     * No property here throws on null or absence, so decoding fails only inside a delegate adapter
     * or on a structural error from the reader.
     */
    override fun fromJson(reader: JsonReader): MachineInstance {
        var id: String? = null
        var name: String? = null
        var posNo: String? = null
        var dateBuilt: String? = null
        var serialNo: String? = null
        var mobile: Boolean? = null
        var tags: List<MachineInstanceTag>? = null
        var machine: Machine? = null
        var createdByCustomer: Boolean? = null
        var imageUrl: String? = null
        var lastImportedAt: OffsetDateTime? = null
        var phone: String? = null
        var imei: String? = null
        var chassis: String? = null
        var engineNo: String? = null
        var engine: String? = null
        var currentReservation: MachineInstanceReservationListItem? = null
        // Starts with all bits set. Each branch clears bit n for option index n even when the
        // value read is null, so mask0 tells an absent key from an explicit null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value; its bit is already clear, so mask0
            // does not change.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                        id = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffffffe.toInt()
                    }
                1 -> {
                        name = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffffffd.toInt()
                    }
                2 -> {
                        posNo = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffffffb.toInt()
                    }
                3 -> {
                        dateBuilt = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffffff7.toInt()
                    }
                4 -> {
                        serialNo = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xffffffef.toInt()
                    }
                5 -> {
                        mobile = nullableBooleanAdapter.fromJson(reader)
                            mask0 = mask0 and 0xffffffdf.toInt()
                    }
                6 -> {
                        // An absent or null tags entry stays null here; nothing turns it into an
                        // empty list.
                        tags = nullableListOfMachineInstanceTagAdapter.fromJson(reader)
                            mask0 = mask0 and 0xffffffbf.toInt()
                    }
                7 -> {
                        machine = nullableMachineAdapter.fromJson(reader)
                            mask0 = mask0 and 0xffffff7f.toInt()
                    }
                8 -> {
                        createdByCustomer = nullableBooleanAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffffeff.toInt()
                    }
                9 -> {
                        imageUrl = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffffdff.toInt()
                    }
                10 -> {
                        lastImportedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffffbff.toInt()
                    }
                11 -> {
                        phone = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffff7ff.toInt()
                    }
                12 -> {
                        imei = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xffffefff.toInt()
                    }
                13 -> {
                        chassis = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xffffdfff.toInt()
                    }
                14 -> {
                        engineNo = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xffffbfff.toInt()
                    }
                15 -> {
                        engine = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xffff7fff.toInt()
                    }
                16 -> {
                        // currentReservation uses bit 16, the highest one cleared, which is why
                        // the target below keeps bits 17 and up set.
                        currentReservation = nullableMachineInstanceReservationListItemAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffeffff.toInt()
                    }
            }
        }
        reader.endObject()
        // 0xfffe0000 is -1 with bits 0 through 16 cleared, meaning all seventeen keys appeared.
        // Example: an object lacking only engine keeps bit 15, so mask0 is 0xfffe8000 and the
        // reflective branch runs.
        if (mask0 == 0xfffe0000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MachineInstance(
                id = id,
                name = name,
                posNo = posNo,
                dateBuilt = dateBuilt,
                serialNo = serialNo,
                mobile = mobile,
                tags = tags,
                machine = machine,
                createdByCustomer = createdByCustomer,
                imageUrl = imageUrl,
                lastImportedAt = lastImportedAt,
                phone = phone,
                imei = imei,
                chassis = chassis,
                engineNo = engineNo,
                engine = engine,
                currentReservation = currentReservation
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default-constructor marker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MachineInstance> =
                this.constructorRef ?: MachineInstance::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Machine::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    OffsetDateTime::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MachineInstanceReservationListItem::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The types given to getDeclaredConstructor must list the seventeen parameters in
            // order, using boxed Boolean and raw List, then Int for the mask and the marker type;
            // a mismatch throws NoSuchMethodException. mask0 tells the constructor which
            // parameters to default, and the trailing null fills the marker slot.
            return localConstructor.newInstance(id,
                name,
                posNo,
                dateBuilt,
                serialNo,
                mobile,
                tags,
                machine,
                createdByCustomer,
                imageUrl,
                lastImportedAt,
                phone,
                imei,
                chassis,
                engineNo,
                engine,
                currentReservation,
                mask0,
                null)
        }
    }

    /**
     * A null value is refused; wrapping with nullSafe() makes null come out as JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: MachineInstance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seventeen names are emitted in constructor order. Null properties write JSON null,
        // which the writer omits unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("posNo")
        nullableStringAdapter.toJson(writer, value_.posNo)

        writer.name("dateBuilt")
        nullableStringAdapter.toJson(writer, value_.dateBuilt)

        writer.name("serialNo")
        nullableStringAdapter.toJson(writer, value_.serialNo)

        writer.name("mobile")
        nullableBooleanAdapter.toJson(writer, value_.mobile)

        writer.name("tags")
        // Each element is written by whatever adapter Moshi supplies for MachineInstanceTag.
        nullableListOfMachineInstanceTagAdapter.toJson(writer, value_.tags)

        writer.name("machine")
        nullableMachineAdapter.toJson(writer, value_.machine)

        writer.name("createdByCustomer")
        nullableBooleanAdapter.toJson(writer, value_.createdByCustomer)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("lastImportedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.lastImportedAt)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)

        writer.name("imei")
        nullableStringAdapter.toJson(writer, value_.imei)

        writer.name("chassis")
        nullableStringAdapter.toJson(writer, value_.chassis)

        writer.name("engineNo")
        nullableStringAdapter.toJson(writer, value_.engineNo)

        writer.name("engine")
        nullableStringAdapter.toJson(writer, value_.engine)

        writer.name("currentReservation")
        // The reservation is written by its own adapter, so its field layout is decided there, not
        // here.
        nullableMachineInstanceReservationListItemAdapter.toJson(writer, value_.currentReservation)

        writer.endObject()
    }
}
