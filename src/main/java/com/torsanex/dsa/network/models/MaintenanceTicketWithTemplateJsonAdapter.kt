/*
 * Converts MaintenanceTicketWithTemplate objects to and from JSON objects with fifteen named keys,
 * passing each value to a Moshi adapter fetched once per adapter instance. Reading walks the
 * object key by key, stores each recognised value in a local and clears that key's bit in a mask,
 * and skips unknown keys. When every key was seen, the primary constructor is called directly.
 * Otherwise a cached reflective constructor receives the mask, so absent parameters take their
 * declared defaults. Writing emits every key in a fixed order.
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

class MaintenanceTicketWithTemplateJsonAdapter(moshi: Moshi) :
    JsonAdapter<MaintenanceTicketWithTemplate>() {
    @Volatile private var constructorRef:
            Constructor<MaintenanceTicketWithTemplate>? = null

    /**
     * Each name's position is the index selectName returns. Both the when branches in fromJson and
     * the mask bits (1 shl index) depend on it, so reordering or inserting a name means
     * renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id","assignedBy",
        "assignedAt",
        "createdBy",
        "createdAt",
        "priority",
        "machineInstance",
        "comment",
        "approved",
        "assignees",
        "imageUrl",
        "videoUrl",
        "mp4Url",
        "maintenanceTicketRelevant",
        "maintenanceTemplate",
    )
    /**
     * Shared by id, comment, imageUrl, videoUrl and mp4Url; the "id" argument does not limit it to
     * that key.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    /**
     * Also used for createdBy.
     */
    private val nullableAccountAdapter: JsonAdapter<Account> =
        moshi.adapter(Account::class.java, emptySet(), "assignedBy")
    /**
     * Also used for createdAt.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "assignedAt")
    private val nullableMaintenanceTicketPriorityAdapter:
            JsonAdapter<MaintenanceTicketPriority> =
        moshi.adapter(MaintenanceTicketPriority::class.java, emptySet(), "priority")
    private val nullableMachineInstanceAdapter:
            JsonAdapter<MachineInstance>
    = moshi.adapter(MachineInstance::class.java, emptySet(), "machineInstance")
    /**
     * The boxed Boolean type lets a missing or null value stay null; shared by approved and
     * maintenanceTicketRelevant.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "approved")
    /**
     * Builds the parameterized List<Account> type so each element is read through Account's
     * adapter.
     */
    private val nullableListOfAccountAdapter: JsonAdapter<List<Account>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java),
        emptySet(), "assignees")
    private val nullableMaintenanceTemplateAdapter: JsonAdapter<MaintenanceTemplate?> =
        moshi.adapter(MaintenanceTemplate::class.java, emptySet(), "maintenanceTemplate")

    /**
     * Capacity 51 is the exact result length: 21 for the prefix with its opening parenthesis, 29
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MaintenanceTicketWithTemplate").append(')')
    }

    override fun fromJson(reader: JsonReader): MaintenanceTicketWithTemplate {
        // A null local cannot tell an absent key from an explicit JSON null; mask0 records that
        // difference.
        var localId: String? = null
        var localAssignedBy: Account? = null
        var localAssignedAt: OffsetDateTime? = null
        var localCreatedBy: Account? = null
        var localCreatedAt: OffsetDateTime? = null
        var localPriority: MaintenanceTicketPriority? = null
        var localMachineInstance: MachineInstance? = null
        var localComment: String? = null
        var localApproved: Boolean? = null
        var localAssignees: List<Account>? = null
        var localImageUrl: String? = null
        var localVideoUrl: String? = null
        var localMp4Url: String? = null
        var localMaintenanceTicketRelevant: Boolean? = null
        var localMaintenanceTemplate: MaintenanceTemplate? = null
        // All 32 bits start set, and reading options index i clears bit i. Example: a body with
        // only id and comment clears bits 0 and 7, giving 0xFFFFFF7E.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipName consumes the unmatched key and skipValue
                    // consumes its whole value, nested content included, so the loop resumes at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and clearing its
                    // already-cleared bit has no further effect.
                    localId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the adapter returns null, so an explicit JSON
                    // null reaches the constructor instead of the parameter's default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    localAssignedBy = nullableAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    localAssignedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    localCreatedBy = nullableAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    localCreatedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    localPriority = nullableMaintenanceTicketPriorityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    localMachineInstance = nullableMachineInstanceAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    localComment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    localApproved = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    localAssignees = nullableListOfAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    localImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    localVideoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    localMp4Url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    localMaintenanceTicketRelevant = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    localMaintenanceTemplate = nullableMaintenanceTemplateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
            }
        }
        // Clearing bits 0 through 14 leaves 0xFFFF8000, which is -32768 as an Int. The upper 17
        // bits are never touched, so any unread key keeps the mask different from this value.
        reader.endObject()

        // All 15 fields present: use the primary constructor
        if (mask0 == 0xffff8000.toInt()) {
            return MaintenanceTicketWithTemplate(
                localId,
                localAssignedBy,
                localAssignedAt,
                localCreatedBy,
                localCreatedAt,
                localPriority,
                localMachineInstance,
                localComment,
                localApproved,
                localAssignees,
                localImageUrl,
                localVideoUrl,
                localMp4Url,
                localMaintenanceTicketRelevant,
                localMaintenanceTemplate,
            )
        }

        // The parameters are the 15 property types in constructor order, plus a primitive int mask
        // and the default-constructor marker class. A type or order that differs from the data
        // class makes getDeclaredConstructor throw NoSuchMethodException.
        val localConstructorRef = constructorRef
            ?: MaintenanceTicketWithTemplate::class.java.getDeclaredConstructor(
                String::class.java,
                Account::class.java,
                OffsetDateTime::class.java,
                Account::class.java,
                OffsetDateTime::class.java,
                MaintenanceTicketPriority::class.java,
                MachineInstance::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                MaintenanceTemplate::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                constructorRef = it
            }
        // mask0 fills the int slot, where a set bit tells the constructor to use that parameter's
        // default instead of the value passed; null fills the marker slot.
        return localConstructorRef.newInstance(
            localId,
            localAssignedBy,
            localAssignedAt,
            localCreatedBy,
            localCreatedAt,
            localPriority,
            localMachineInstance,
            localComment,
            localApproved,
            localAssignees,
            localImageUrl,
            localVideoUrl,
            localMp4Url,
            localMaintenanceTicketRelevant,
            localMaintenanceTemplate,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MaintenanceTicketWithTemplate?) {
        // Null input is rejected rather than written; wrapping this adapter with nullSafe() makes
        // it emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order, even when its value is null; whether those nulls
        // appear in the output follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("assignedBy")
        nullableAccountAdapter.toJson(writer, value_.assignedBy)
        writer.name("assignedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.assignedAt)
        writer.name("createdBy")
        nullableAccountAdapter.toJson(writer, value_.createdBy)
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("priority")
        nullableMaintenanceTicketPriorityAdapter.toJson(writer, value_.priority)
        writer.name("machineInstance")
        nullableMachineInstanceAdapter.toJson(writer, value_.machineInstance)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("approved")
        nullableBooleanAdapter.toJson(writer, value_.approved)
        writer.name("assignees")
        nullableListOfAccountAdapter.toJson(writer, value_.assignees)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("videoUrl")
        nullableStringAdapter.toJson(writer, value_.videoUrl)
        writer.name("mp4Url")
        nullableStringAdapter.toJson(writer, value_.mp4Url)
        writer.name("maintenanceTicketRelevant")
        nullableBooleanAdapter.toJson(writer, value_.maintenanceTicketRelevant)
        writer.name("maintenanceTemplate")
        nullableMaintenanceTemplateAdapter.toJson(writer, value_.maintenanceTemplate)
        writer.endObject()
    }
}
