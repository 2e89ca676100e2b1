/*
 * Converts MaintenanceTemplate objects to and from JSON with Moshi, handing each property to a
 * nested adapter obtained from the Moshi instance at construction. fromJson walks the object's
 * keys, matches them against a fixed name table, and records in a bit mask which of the fifteen
 * properties appeared. If all of them appeared, it calls the constructor directly; otherwise it
 * calls the Kotlin defaults constructor through reflection, so absent properties get their
 * declared defaults. The reflected constructor is looked up once and cached in a shared field, and
 * toJson writes all fifteen properties in name-table order.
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
 * Auto generated
 */
public class MaintenanceTemplateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MaintenanceTemplate>() {
    @Volatile
    private var constructorRef: Constructor<MaintenanceTemplate>? = null

    /**
     * selectName returns the position of a matched key in this list, so this order must match the
     * when branches in fromJson and the bit each branch clears (index n clears bit 1 shl n).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "createdBy",
        "createdAt",
        "lastMaintenance",
        "needsControl",
        "needsApprovalForMaintainer",
        "needsAssignment",
        "needsInspection",
        "warnings",
        "machines",
        "machineInstances",
        "machineInstance",
        "questions",
        "tags",
    )

    /**
     * Shared by id and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
            emptySet(), "createdBy")

    /**
     * Shared by createdAt and lastMaintenance.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

    /**
     * Shared by all four needs flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
            emptySet(), "needsControl")

    /**
     * Types.newParameterizedType builds the full List<MaintenanceWarning> type, so Moshi resolves
     * an adapter for the element type rather than for a raw list.
     */
    private val nullableListOfMaintenanceWarningAdapter: JsonAdapter<List<MaintenanceWarning>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MaintenanceWarning::class.java), emptySet(), "warnings")

    private val nullableListOfMachineAdapter: JsonAdapter<List<Machine>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Machine::class.java),
            emptySet(), "machines")

    private val nullableListOfMachineInstanceAdapter: JsonAdapter<List<MachineInstance>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MachineInstance::class.java), emptySet(), "machineInstances")

    /**
     * machineInstance holds a single MachineInstance and has its own adapter, separate from the
     * list adapter used for machineInstances.
     */
    private val nullableMachineInstanceAdapter: JsonAdapter<MachineInstance?> =
            moshi.adapter(MachineInstance::class.java, emptySet(), "machineInstance")

    private val nullableListOfMaintenanceQuestionAdapter:
            JsonAdapter<List<MaintenanceQuestion>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            MaintenanceQuestion::class.java), emptySet(), "questions")

    private val nullableListOfMaintenanceTemplateTagAdapter:
            JsonAdapter<List<MaintenanceTemplateTag>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MaintenanceTemplateTag::class.java), emptySet(), "tags")

    /**
     * Capacity 41 is the exact length of "GeneratedJsonAdapter(MaintenanceTemplate)": 21 + 19 + 1
     * characters.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("MaintenanceTemplate").append(')') }

    public override fun fromJson(reader: JsonReader): MaintenanceTemplate {
        // Starts with all 32 bits set, and each key read clears its own bit. After the loop, a set
        // bit among the low fifteen marks a property the JSON omitted.
        var mask0 = -1
        // These locals stay null for omitted keys, but the mask, not the null, decides whether a
        // default applies. An explicit JSON null clears the bit and is passed through as null.
        var id: String? = null
        var name: String? = null
        var createdBy: Account? = null
        var createdAt: OffsetDateTime? = null
        var lastMaintenance: OffsetDateTime? = null
        var needsControl: Boolean? = null
        var needsApprovalForMaintainer: Boolean? = null
        var needsAssignment: Boolean? = null
        var needsInspection: Boolean? = null
        var warnings: List<MaintenanceWarning>? = null
        var machines: List<Machine>? = null
        var machineInstances: List<MachineInstance>? = null
        var machineInstance: MachineInstance? = null
        var questions: List<MaintenanceQuestion>? = null
        var tags: List<MaintenanceTemplateTag>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again, so the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // 0x1.inv() has every bit set except bit 0, so the and clears only the bit for
                    // id.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    createdBy = nullableAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    lastMaintenance = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    needsControl = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    needsApprovalForMaintainer = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    needsAssignment = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    needsInspection = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    warnings = nullableListOfMaintenanceWarningAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    machines = nullableListOfMachineAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    machineInstances = nullableListOfMachineInstanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    machineInstance = nullableMachineInstanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    questions = nullableListOfMaintenanceQuestionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    tags = nullableListOfMaintenanceTemplateTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if every key except tags appears, mask0 is 0xffff8000 or 0x4000 = 0xffffc000.
        // This test then fails, and the reflective path gives tags its default.
        if (mask0 == 0xffff8000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MaintenanceTemplate(
                id = id,
                name = name,
                createdBy = createdBy,
                createdAt = createdAt,
                lastMaintenance = lastMaintenance,
                needsControl = needsControl,
                needsApprovalForMaintainer = needsApprovalForMaintainer,
                needsAssignment = needsAssignment,
                needsInspection = needsInspection,
                warnings = warnings,
                machines = machines,
                machineInstances = machineInstances,
                machineInstance = machineInstance,
                questions = questions,
                tags = tags)
                
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<MaintenanceTemplate> = this.constructorRef ?: MaintenanceTemplate::class.java.getDeclaredConstructor(String::class.java, String::class.java, Account::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, List::class.java, List::class.java, MachineInstance::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the looked-up constructor for later calls. The parameter types above
                // mirror the fifteen properties, followed by the Int mask and the marker type, and
                // must stay in step with MaintenanceTemplate's constructor.
                this.constructorRef = it }
        // mask0 tells the defaults constructor which arguments to replace with defaults (a set bit
        // means use the default), and the final null fills the marker parameter. The values passed
        // for omitted properties are ignored.
        return localConstructor.newInstance(
            id,
            name,
            createdBy,
            createdAt,
            lastMaintenance,
            needsControl,
            needsApprovalForMaintainer,
            needsAssignment,
            needsInspection,
            warnings,
            machines,
            machineInstances,
            machineInstance,
            questions,
            tags,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MaintenanceTemplate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, null ones included, in name-table order. Whether a null property
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("createdBy")
        nullableAccountAdapter.toJson(writer, value_.createdBy)
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("lastMaintenance")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.lastMaintenance)
        writer.name("needsControl")
        nullableBooleanAdapter.toJson(writer, value_.needsControl)
        writer.name("needsApprovalForMaintainer")
        nullableBooleanAdapter.toJson(writer, value_.needsApprovalForMaintainer)
        writer.name("needsAssignment")
        nullableBooleanAdapter.toJson(writer, value_.needsAssignment)
        writer.name("needsInspection")
        nullableBooleanAdapter.toJson(writer, value_.needsInspection)
        writer.name("warnings")
        nullableListOfMaintenanceWarningAdapter.toJson(writer, value_.warnings)
        writer.name("machines")
        nullableListOfMachineAdapter.toJson(writer, value_.machines)
        writer.name("machineInstances")
        nullableListOfMachineInstanceAdapter.toJson(writer, value_.machineInstances)
        writer.name("machineInstance")
        nullableMachineInstanceAdapter.toJson(writer, value_.machineInstance)
        writer.name("questions")
        nullableListOfMaintenanceQuestionAdapter.toJson(writer, value_.questions)
        writer.name("tags")
        nullableListOfMaintenanceTemplateTagAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
