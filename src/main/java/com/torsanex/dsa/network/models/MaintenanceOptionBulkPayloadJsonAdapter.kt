/*
 * Converts MaintenanceOptionBulkPayload to and from JSON with Moshi's streaming reader and writer.
 * fromJson reads the four known keys through one shared list adapter, skips all other keys, and
 * records in a bit mask which keys it saw. It then builds the object with the plain constructor
 * when all four keys appeared, and otherwise with a constructor found by reflection that fills in
 * defaults for the rest. toJson always writes the four keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MaintenanceOptionBulkPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MaintenanceOptionBulkPayload>() {
    /**
     * The order of the keys sets the indices that selectName returns: 0 to 3 in this order, and -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("machineInstanceIds",
        "maintenanceTemplateIds",
        "machineInstanceTagIds",
        "templateTagIds")

    /**
     * One adapter serves all four fields; the name passed in only labels error messages.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "machineInstanceIds")
    @Volatile
    private var constructorRef: Constructor<MaintenanceOptionBulkPayload>? = null

    override fun toString(): String = buildString(50) {
                append("GeneratedJsonAdapter(").append("MaintenanceOptionBulkPayload").append(')')
            }

    override fun fromJson(reader: JsonReader): MaintenanceOptionBulkPayload = reader.run {
        var index = -1
        var machineInstanceIds: List<String>? = null
        var maintenanceTemplateIds: List<String>? = null
        var machineInstanceTagIds: List<String>? = null
        var templateTagIds: List<String>? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    machineInstanceIds = nullableListOfStringAdapter.fromJson(reader)
                    index = index and 0x00000001.inv()
                }
                1 -> {
                    maintenanceTemplateIds = nullableListOfStringAdapter.fromJson(reader)
                    index = index and 0x00000002.inv()
                }
                2 -> {
                    machineInstanceTagIds = nullableListOfStringAdapter.fromJson(reader)
                    index = index and 0x00000004.inv()
                }
                3 -> {
                    templateTagIds = nullableListOfStringAdapter.fromJson(reader)
                    index = index and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // This test passes only when all four low bits are cleared, meaning every key appeared. If
        // only machineInstanceIds and templateTagIds are present, index is -1 with bits 0 and 3
        // cleared, which is 0xfffffff6. That value fails the test, and bits 1 and 2 stay set for
        // the constructor below.
        if (index == 0xfffffff0.toInt()) {
            return@run MaintenanceOptionBulkPayload(
                machineInstanceIds = machineInstanceIds,
                maintenanceTemplateIds = maintenanceTemplateIds,
                machineInstanceTagIds = machineInstanceTagIds,
                templateTagIds = templateTagIds,
            )
        }
        val localConstructor: Constructor<MaintenanceOptionBulkPayload> =
            this@MaintenanceOptionBulkPayloadJsonAdapter.constructorRef ?:
                MaintenanceOptionBulkPayload::class.java.getDeclaredConstructor(List::class.java,
                        List::class.java, List::class.java, List::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this@MaintenanceOptionBulkPayloadJsonAdapter.constructorRef = it }
        // Set bits in index tell this constructor which parameters take their defaults, which is
        // null for every field here. The trailing null fills the marker parameter.
        localConstructor.newInstance(
            machineInstanceIds,
            maintenanceTemplateIds,
            machineInstanceTagIds,
            templateTagIds,
            index,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: MaintenanceOptionBulkPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // All four names are written whatever their values, and a null list goes to the list
            // adapter as null.
            beginObject()
            writer.name("machineInstanceIds")
            nullableListOfStringAdapter.toJson(writer, value.machineInstanceIds)
            writer.name("maintenanceTemplateIds")
            nullableListOfStringAdapter.toJson(writer, value.maintenanceTemplateIds)
            writer.name("machineInstanceTagIds")
            nullableListOfStringAdapter.toJson(writer, value.machineInstanceTagIds)
            writer.name("templateTagIds")
            nullableListOfStringAdapter.toJson(writer, value.templateTagIds)
            endObject()
        }
    }
}
