/*
 * Converts MaintenanceTemplateMetadataPayload to and from JSON with Moshi, where all five
 * properties are required and non-null. fromJson matches keys against a fixed name table and fills
 * one local per property. It rejects an explicit JSON null as soon as the value is read, and a
 * missing key only after the object has ended. Because no property has a default, the constructor
 * is called directly, with no mask or reflection, and toJson writes the five properties in table
 * order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Auto generated
 */
public class MaintenanceTemplateMetadataPayloadJsonAdapter(moshi: Moshi) :
        JsonAdapter<MaintenanceTemplateMetadataPayload>() {
    /**
     * Index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "needsControl",
            "needsApprovalForMaintainer", "needsAssignment", "needsInspection")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * javaPrimitiveType requests the adapter for primitive boolean, and this one instance serves
     * all four flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "needsControl")

    /**
     * Capacity 56 is the length of "GeneratedJsonAdapter(MaintenanceTemplateMetadataPayload)": 21
     * + 34 + 1 characters.
     */
    public override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("MaintenanceTemplateMetadataPayload").append(')')
            }

    public override
            fun fromJson(reader: JsonReader): MaintenanceTemplateMetadataPayload {
        // Null here means the key has not been seen yet. A JSON null for a key throws in its
        // branch, so after the loop a null can only mean the key was absent.
        var name: String? = null
        var needsControl: Boolean? = null
        var needsApprovalForMaintainer: Boolean? = null
        var needsAssignment: Boolean? = null
        var needsInspection: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null such as {"name": null} fails here at the reader's current
                    // position, rather than at construction.
                    name = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    needsControl = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("needsControl", "needsControl", reader)
                }
                2 -> {
                    needsApprovalForMaintainer = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("needsApprovalForMaintainer",
                            "needsApprovalForMaintainer", reader)
                }
                3 -> {
                    needsAssignment = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("needsAssignment", "needsAssignment", reader)
                }
                4 -> {
                    needsInspection = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("needsInspection", "needsInspection", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws missingProperty, and the first absent property in parameter order
        // is the one reported. For example, JSON containing only name reports needsControl.
        return MaintenanceTemplateMetadataPayload(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            needsControl = needsControl ?: throw Util.missingProperty("needsControl",
                    "needsControl", reader),
            needsApprovalForMaintainer = needsApprovalForMaintainer ?: throw
                    Util.missingProperty("needsApprovalForMaintainer",
                    "needsApprovalForMaintainer", reader),
            needsAssignment = needsAssignment ?: throw Util.missingProperty("needsAssignment",
                    "needsAssignment", reader),
            needsInspection = needsInspection ?: throw Util.missingProperty("needsInspection",
                    "needsInspection", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: MaintenanceTemplateMetadataPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all five properties unconditionally; since none can be null, every name always
        // appears in the output.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("needsControl")
        booleanAdapter.toJson(writer, value_.needsControl)
        writer.name("needsApprovalForMaintainer")
        booleanAdapter.toJson(writer, value_.needsApprovalForMaintainer)
        writer.name("needsAssignment")
        booleanAdapter.toJson(writer, value_.needsAssignment)
        writer.name("needsInspection")
        booleanAdapter.toJson(writer, value_.needsInspection)
        writer.endObject()
    }
}
