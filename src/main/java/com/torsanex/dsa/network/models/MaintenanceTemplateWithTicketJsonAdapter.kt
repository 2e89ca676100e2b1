/*
 * Converts MaintenanceTemplateWithTicket to and from JSON with Moshi, handing each property to a
 * nested adapter that is resolved once when this adapter is built. fromJson reads keys in any
 * order, matches them by index against a fixed name table, keeps each value in a local and clears
 * one bit of a mask per key seen. It then calls the plain constructor when all 17 keys appeared,
 * or else the Kotlin default-argument constructor, so absent keys take the class's own defaults.
 * toJson writes all 17 keys in one fixed order, and the only mutable state is a constructor cached
 * on the first partial object.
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
 * Every nested adapter is requested from the given Moshi instance here, so building this adapter
 * fails if that instance cannot supply one of them, for example an adapter for OffsetDateTime.
 */
class MaintenanceTemplateWithTicketJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MaintenanceTemplateWithTicket>() {
    /**
     * The position of each name is both the branch index returned by selectName in fromJson and
     * the mask bit that branch clears, so reordering or inserting a name means renumbering the
     * branches, the masks and the all-present check together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "createdBy", "createdAt", "lastMaintenance", "needsControl",
        "needsApprovalForMaintainer", "needsAssignment", "needsInspection",
        "warnings", "machines", "machineInstances", "machineInstance",
        "questions", "tags", "maintenanceTicket", "controlRequestId")

    /**
     * Shared by id, name and controlRequestId, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableAccountAdapter: JsonAdapter<Account?> =
        moshi.adapter(Account::class.java, emptySet(), "createdBy")

    /**
     * Shared by createdAt and lastMaintenance.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

    /**
     * Uses the boxed java.lang.Boolean so a JSON null can be held; it serves all four needs flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needsControl")

    /**
     * The list adapters are looked up by a parameterized List type so that each element goes
     * through the adapter for its element class.
     */
    private val nullableListOfMaintenanceWarningAdapter: JsonAdapter<List<MaintenanceWarning>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MaintenanceWarning::class.java),
            emptySet(), "warnings")

    private val nullableListOfMachineAdapter: JsonAdapter<List<Machine>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Machine::class.java),
            emptySet(), "machines")

    private val nullableListOfMachineInstanceAdapter: JsonAdapter<List<MachineInstance>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MachineInstance::class.java),
            emptySet(), "machineInstances")

    private val nullableMachineInstanceAdapter: JsonAdapter<MachineInstance?> =
        moshi.adapter(MachineInstance::class.java, emptySet(), "machineInstance")

    private val nullableListOfMaintenanceQuestionAdapter: JsonAdapter<List<MaintenanceQuestion>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MaintenanceQuestion::class.java),
            emptySet(), "questions")

    private val nullableListOfMaintenanceTemplateTagAdapter: JsonAdapter<List<MaintenanceTemplateTag>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MaintenanceTemplateTag::class.java),
            emptySet(), "tags")

    private val nullableMaintenanceTicketWithProtocolAdapter: JsonAdapter<MaintenanceTicketWithProtocol?> =
        moshi.adapter(MaintenanceTicketWithProtocol::class.java, emptySet(), "maintenanceTicket")

    // Cached synthetic defaults constructor (params + bitmask + marker)
    @Volatile
    private var constructorRef: Constructor<MaintenanceTemplateWithTicket>? = null

    /**
     * The capacity 51 equals the output length: 21 characters for the prefix, 29 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MaintenanceTemplateWithTicket").append(')')
    }

    /**
     * A missing key leaves its local null and its mask bit set, while a key present with a JSON
     * null also leaves the local null but clears the bit, so the constructor receives an explicit
     * null instead of the class default.
     */
    override fun fromJson(reader: JsonReader): MaintenanceTemplateWithTicket {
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
        var maintenanceTicket: MaintenanceTicketWithProtocol? = null
        var controlRequestId: String? = null
        // Starts with all 32 bits set, meaning every parameter still uses its default; bit i
        // refers to the i-th name in options.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                // An unknown key returns -1, so both its name and its whole value, nested objects
                // included, are skipped.
                reader.skipName()
                reader.skipValue()
            }
                0 -> {
                id = nullableStringAdapter.fromJson(reader)
                // Clears bit 0. If a key repeats, the later value overwrites the earlier one and
                // the bit simply stays cleared.
                mask0 = mask0 and 0xfffffffe.toInt()
            }
                1 -> {
                name = nullableStringAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffd.toInt()
            }
                2 -> {
                createdBy = nullableAccountAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
                3 -> {
                createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffff7.toInt()
            }
                4 -> {
                lastMaintenance = nullableOffsetDateTimeAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffef.toInt()
            }
                5 -> {
                needsControl = nullableBooleanAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffdf.toInt()
            }
                6 -> {
                needsApprovalForMaintainer = nullableBooleanAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffbf.toInt()
            }
                7 -> {
                needsAssignment = nullableBooleanAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffff7f.toInt()
            }
                8 -> {
                needsInspection = nullableBooleanAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffeff.toInt()
            }
                9 -> {
                warnings = nullableListOfMaintenanceWarningAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffdff.toInt()
            }
                10 -> {
                machines = nullableListOfMachineAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffffbff.toInt()
            }
                11 -> {
                machineInstances = nullableListOfMachineInstanceAdapter.fromJson(reader)
                mask0 = mask0 and 0xfffff7ff.toInt()
            }
                12 -> {
                machineInstance = nullableMachineInstanceAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffefff.toInt()
            }
                13 -> {
                questions = nullableListOfMaintenanceQuestionAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffdfff.toInt()
            }
                14 -> {
                tags = nullableListOfMaintenanceTemplateTagAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffbfff.toInt()
            }
                15 -> {
                maintenanceTicket = nullableMaintenanceTicketWithProtocolAdapter.fromJson(reader)
                mask0 = mask0 and 0xffff7fff.toInt()
            }
                16 -> {
                controlRequestId = nullableStringAdapter.fromJson(reader)
                // Clears bit 16, the highest bit in use; bits 17 to 31 are never touched.
                mask0 = mask0 and 0xfffeffff.toInt()
            }
            }
        }
        // Only runs once the loop has consumed every name and value of the object; a malformed or
        // truncated object makes the reader throw instead.
        reader.endObject()
        // 0xfffe0000 is the mask with only bits 0 to 16 cleared, i.e. every key was seen. If only
        // id and name arrive, the mask is 0xfffffffc, which fails this test, and bits 2 to 16 ask
        // for defaults in the else branch.
        if (mask0 == 0xfffe0000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MaintenanceTemplateWithTicket(
                    id as String?,
                    name as String?,
                    createdBy as Account?,
                    createdAt as OffsetDateTime?,
                    lastMaintenance as OffsetDateTime?,
                    needsControl as Boolean?,
                    needsApprovalForMaintainer as Boolean?,
                    needsAssignment as Boolean?,
                    needsInspection as Boolean?,
                    warnings as List<MaintenanceWarning>?,
                    machines as List<Machine>?,
                    machineInstances as List<MachineInstance>?,
                    machineInstance as MachineInstance?,
                    questions as List<MaintenanceQuestion>?,
                    tags as List<MaintenanceTemplateTag>?,
                    maintenanceTicket as MaintenanceTicketWithProtocol?,
                    controlRequestId as String?
            )
        } else {
            // The lookup signature must list the parameter types in the same order as the
            // properties, followed by the Int mask and the marker type; any change to the class's
            // constructor must be mirrored here or the lookup throws.
            val localConstructor: Constructor<MaintenanceTemplateWithTicket> = this.constructorRef
                ?: MaintenanceTemplateWithTicket::class.java.getDeclaredConstructor(String::class.java, String::class.java, Account::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, List::class.java, List::class.java, MachineInstance::class.java, List::class.java, List::class.java, MaintenanceTicketWithProtocol::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Two threads may both miss the cache and look the constructor up; the last
                    // write wins and either stored constructor works the same way.
                    this.constructorRef = it
                }
            // The final null fills the marker parameter, and mask0 tells the Kotlin
            // default-argument constructor which parameters to replace with their defaults.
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
                    maintenanceTicket,
                    controlRequestId,
                    mask0,
                    null
            )
        }
    }

    /**
     * The trailing underscore keeps this parameter name apart from any property the class may
     * declare.
     */
    override fun toJson(writer: JsonWriter, value_: MaintenanceTemplateWithTicket?) {
        // This adapter itself does not accept a null object; a null top-level value must be
        // handled by a null-safe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null property values are still passed to their nested adapters after the name is
        // written; whether such a key appears in the output depends on the writer's serializeNulls
        // setting.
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
        writer.name("maintenanceTicket")
        nullableMaintenanceTicketWithProtocolAdapter.toJson(writer, value_.maintenanceTicket)
        writer.name("controlRequestId")
        nullableStringAdapter.toJson(writer, value_.controlRequestId)
        // Keys are always written in the options order, which fromJson does not rely on, since it
        // accepts any order.
        writer.endObject()
    }
}
