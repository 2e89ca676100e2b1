/*
 * Reads a JSON object into a MaintenanceTemplatePayload and writes one back out, using Moshi
 * adapters fetched once per property type when the adapter is built. fromJson accepts names in any
 * order and matches them against a fixed name table. It records in an int bitmask which defaulted
 * properties appeared. Once the object closes, that mask decides between calling the primary
 * constructor directly and calling, through reflection, the Kotlin default-arguments constructor.
 * That reflective lookup is cached in a field shared by every call, and toJson writes the ten
 * properties back in the table's order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MaintenanceTemplatePayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MaintenanceTemplatePayload>() {
    /**
     * Lazily found default-arguments constructor; it is volatile so that a lookup done on one
     * thread is seen by others, and two concurrent first calls at worst each look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<MaintenanceTemplatePayload>? = null

    /**
     * The index in this table is what selectName returns, so the numbers in fromJson's when
     * branches must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "machineIds",
        "machineInstanceIds", "needsControl", "needsApprovalForMaintainer", "needsAssignment",
        "needsInspection", "warnings", "questions", "tags")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * One adapter serves both machineIds and machineInstanceIds, since both are lists of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "machineIds")

    /**
     * Reused for all four needs flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
        emptySet(), "needsControl")

    private val nullableListOfMaintenanceWarningPayloadAdapter:
            JsonAdapter<List<MaintenanceWarningPayload>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MaintenanceWarningPayload::class.java),
        emptySet(), "warnings")

    /**
     * Unlike the other list adapters this one is typed non-null, matching the required questions
     * property; a JSON null can still come back as null and is rejected in fromJson.
     */
    private val listOfMaintenanceQuestionPayloadAdapter:
            JsonAdapter<List<MaintenanceQuestionPayload>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MaintenanceQuestionPayload::class.java), emptySet(), "questions")

    private val nullableListOfMaintenanceTemplateTagPayloadAdapter:
            JsonAdapter<List<MaintenanceTemplateTagPayload>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MaintenanceTemplateTagPayload::class.java), emptySet(), "tags")

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("MaintenanceTemplatePayload")
            append(')') }

    public override fun fromJson(reader: JsonReader): MaintenanceTemplatePayload {
        reader.beginObject()
        // Each cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        // Every local starts null so that absence can be told apart after the loop; for name and
        // questions a null here means the key never appeared.
        var name: String? = null
        var machineIds: List<String>? = null
        var machineInstanceIds: List<String>? = null
        var needsControl: Boolean? = null
        var needsApprovalForMaintainer: Boolean? = null
        var needsAssignment: Boolean? = null
        var needsInspection: Boolean? = null
        var warnings: List<MaintenanceWarningPayload>? = null
        var questions: List<MaintenanceQuestionPayload>? = null
        var tags: List<MaintenanceTemplateTagPayload>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null name throws unexpectedNull here, while an absent name is
                    // reported later as missingProperty; name clears no mask bit, so bit 0 stays
                    // set.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                1 -> {
                    // A JSON null is kept as an explicit null and still clears bit 1, so the
                    // property's default is skipped rather than applied.
                    machineIds = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    machineInstanceIds = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    needsControl = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    needsApprovalForMaintainer = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    needsAssignment = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    needsInspection = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    warnings = nullableListOfMaintenanceWarningPayloadAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    // As with name, questions clears no bit, leaving bit 8 set in every mask.
                    questions = listOfMaintenanceQuestionPayloadAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("questions", "questions", reader)
                }
                9 -> {
                    tags = nullableListOfMaintenanceTemplateTagPayloadAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key and skipValue consumes its whole value,
                    // nested arrays and objects included, so the next hasNext sees the following
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used.
        if (mask0 == -767) {
            // -767 is -1 with bits 1 to 7 and 9 cleared (2+4+8+16+32+64+128+512 = 766); bits 0 and
            // 8 are never cleared, so a single absent defaulted key, say tags, leaves -255 and
            // takes the else branch.
            return MaintenanceTemplatePayload(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                machineIds = machineIds,
                machineInstanceIds = machineInstanceIds,
                needsControl = needsControl,
                needsApprovalForMaintainer = needsApprovalForMaintainer,
                needsAssignment = needsAssignment,
                needsInspection = needsInspection,
                warnings = warnings,
                questions = questions ?: throw Util.missingProperty("questions", "questions",
                    reader),
                tags = tags,
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            val localConstructor: Constructor<MaintenanceTemplatePayload> = this.constructorRef
                ?: MaintenanceTemplatePayload::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, List::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, List::class.java, List::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter order given to getDeclaredConstructor; each still-set
            // bit in mask0 tells the constructor to use that parameter's default, and the trailing
            // null fills the marker slot, while name and questions are still checked first.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                machineIds,
                machineInstanceIds,
                needsControl,
                needsApprovalForMaintainer,
                needsAssignment,
                needsInspection,
                warnings,
                questions ?: throw Util.missingProperty("questions", "questions", reader),
                tags,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: MaintenanceTemplatePayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nulls included; whether a null property's name survives in
        // the output is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("machineIds")
        nullableListOfStringAdapter.toJson(writer, value_.machineIds)
        writer.name("machineInstanceIds")
        nullableListOfStringAdapter.toJson(writer, value_.machineInstanceIds)
        writer.name("needsControl")
        nullableBooleanAdapter.toJson(writer, value_.needsControl)
        writer.name("needsApprovalForMaintainer")
        nullableBooleanAdapter.toJson(writer, value_.needsApprovalForMaintainer)
        writer.name("needsAssignment")
        nullableBooleanAdapter.toJson(writer, value_.needsAssignment)
        writer.name("needsInspection")
        nullableBooleanAdapter.toJson(writer, value_.needsInspection)
        writer.name("warnings")
        nullableListOfMaintenanceWarningPayloadAdapter.toJson(writer, value_.warnings)
        writer.name("questions")
        listOfMaintenanceQuestionPayloadAdapter.toJson(writer, value_.questions)
        writer.name("tags")
        nullableListOfMaintenanceTemplateTagPayloadAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
