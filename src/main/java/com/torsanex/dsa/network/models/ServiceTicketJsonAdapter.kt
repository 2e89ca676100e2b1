/*
 * Turns ServiceTicket values into JSON objects with Moshi and reads them back. Reading matches
 * each key against the options table and hands the value to a delegate adapter for that property's
 * type. It records which of the 23 keys appeared as cleared bits in an int mask. If every key was
 * present, it calls the ServiceTicket constructor directly; otherwise it calls a reflective
 * constructor, cached in constructorRef, that fills in defaults for the absent ones. Writing emits
 * the same 23 names in the same order, one delegate call per property.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class ServiceTicketJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceTicket>() {
    /**
     * The position of each name here is the index that selectName returns, and it must match both
     * the when branch and the mask bit in fromJson. For example, "attachmentFileSize" sits at
     * index 9, so it goes to branch 9 and clears bit 0x200. Reordering or inserting a name without
     * changing all three would put values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "createdAt",
            "closedAt",
            "subject",
            "description",
            "descriptionText",
            "freshDeskTicketId",
            "attachmentUrl",
            "attachmentFilename",
            "attachmentFileSize",
            "newReply",
            "agentId",
            "agentName",
            "agentPhone",
            "agentEmail",
            "agentAvatar",
            "agentJobPosition",
            "status",
            "priority",
            "company",
            "machineInstance",
            "createdBy",
            "requestTopic",
        )

    /**
     * A single String adapter serves all twelve string properties, not only id; the name passed
     * last is just the first property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Serves both createdAt and closedAt. The Moshi instance passed in must be able to supply an
     * OffsetDateTime adapter, or building this class fails before any parsing happens.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "createdAt",
        )

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can be held as a Kotlin null. The
     * Boolean and Long adapters below do the same.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "attachmentFileSize",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "newReply",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "agentId",
        )

    /**
     * The status, priority, company, machineInstance, createdBy and requestTopic adapters each
     * come from the same Moshi instance, so their JSON shape is whatever that instance has for
     * those types.
     */
    private val nullableServiceTicketStatusAdapter: JsonAdapter<ServiceTicketStatus?> =
        moshi.adapter(
            ServiceTicketStatus::class.java,
            emptySet(),
            "status",
        )

    private val nullableServiceTicketPriorityAdapter: JsonAdapter<ServiceTicketPriority?> =
        moshi.adapter(
            ServiceTicketPriority::class.java,
            emptySet(),
            "priority",
        )

    private val nullableCompanyListItemAdapter: JsonAdapter<CompanyListItem?> =
        moshi.adapter(
            CompanyListItem::class.java,
            emptySet(),
            "company",
        )

    private val nullableMachineInstanceListItemAdapter: JsonAdapter<MachineInstanceListItem?> =
        moshi.adapter(
            MachineInstanceListItem::class.java,
            emptySet(),
            "machineInstance",
        )

    private val nullableAccountAdapter: JsonAdapter<Account?> =
        moshi.adapter(
            Account::class.java,
            emptySet(),
            "createdBy",
        )

    private val nullableServiceRequestTopicAdapter: JsonAdapter<ServiceRequestTopic?> =
        moshi.adapter(
            ServiceRequestTopic::class.java,
            emptySet(),
            "requestTopic",
        )

    /**
     * Holds the reflective defaults constructor after its first lookup. Two threads may both find
     * it null and look it up; they store the same constructor, so the only cost is repeating the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceTicket>? = null

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("ServiceTicket").append(')')
        }

    /**
     * Reads one JSON object. Every local starts as null, and mask0 starts at -1, with all bits
     * set. A bit stays set only while its key has not been seen. A key present with a JSON null
     * value still clears its bit, so the null goes to the constructor instead of the property's
     * default. For a duplicate key, the later value overwrites the earlier one, and the bit is
     * simply cleared again.
     */
    override fun fromJson(reader: JsonReader): ServiceTicket {
        var mask0 = -1
        var id: String? = null
        var createdAt: OffsetDateTime? = null
        var closedAt: OffsetDateTime? = null
        var subject: String? = null
        var description: String? = null
        var descriptionText: String? = null
        var freshDeskTicketId: String? = null
        var attachmentUrl: String? = null
        var attachmentFilename: String? = null
        var attachmentFileSize: Int? = null
        var newReply: Boolean? = null
        var agentId: Long? = null
        var agentName: String? = null
        var agentPhone: String? = null
        var agentEmail: String? = null
        var agentAvatar: String? = null
        var agentJobPosition: String? = null
        var status: ServiceTicketStatus? = null
        var priority: ServiceTicketPriority? = null
        var company: CompanyListItem? = null
        var machineInstance: MachineInstanceListItem? = null
        var createdBy: Account? = null
        var requestTopic: ServiceRequestTopic? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a key that is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unknown key is skipped whole, including nested objects or
                    // arrays, so the loop lands on the next key.
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Bit i is cleared for options index i, so id clears 0x1, and requestTopic at
                    // index 22 clears 0x400000.
                    mask0 = mask0 and 0x0000001.inv()
                }

                1 -> {
                    createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }

                2 -> {
                    closedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }

                3 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    descriptionText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    freshDeskTicketId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    attachmentUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    attachmentFilename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    attachmentFileSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    newReply = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    agentId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    agentName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }

                13 -> {
                    agentPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    agentEmail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }

                15 -> {
                    agentAvatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }

                16 -> {
                    agentJobPosition = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }

                17 -> {
                    status = nullableServiceTicketStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }

                18 -> {
                    priority = nullableServiceTicketPriorityAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }

                19 -> {
                    company = nullableCompanyListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }

                20 -> {
                    machineInstance = nullableMachineInstanceListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }

                21 -> {
                    createdBy = nullableAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }

                22 -> {
                    requestTopic = nullableServiceRequestTopicAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
            }
        }
        // endObject runs before construction, so the reader has consumed the whole object even
        // when construction later fails.
        reader.endObject()
        // 0xFF800000 has exactly the low 23 bits clear, which happens only when all 23 keys
        // appeared; the upper nine bits are never touched. If only "closedAt" was absent, mask0 is
        // 0xFF800004, and the else branch runs.
        if (mask0 == 0xFF800000.toInt()) {
            // Every value here is the one read or null; none is replaced by a default.
            return ServiceTicket(
                id = id,
                createdAt = createdAt,
                closedAt = closedAt,
                subject = subject,
                description = description,
                descriptionText = descriptionText,
                freshDeskTicketId = freshDeskTicketId,
                attachmentUrl = attachmentUrl,
                attachmentFilename = attachmentFilename,
                attachmentFileSize = attachmentFileSize,
                newReply = newReply,
                agentId = agentId,
                agentName = agentName,
                agentPhone = agentPhone,
                agentEmail = agentEmail,
                agentAvatar = agentAvatar,
                agentJobPosition = agentJobPosition,
                status = status,
                priority = priority,
                company = company,
                machineInstance = machineInstance,
                createdBy = createdBy,
                requestTopic = requestTopic,
            )
        } else {
            // This is Kotlin's constructor for default arguments: the 23 properties, then an int
            // bitmask, then a DefaultConstructorMarker. A set bit in the mask tells it to ignore
            // the passed argument and use the declared default. With closedAt absent, bit 2 is
            // set, and ServiceTicket's own default for closedAt applies. Boxed Int, Boolean and
            // Long are used here to match the nullable parameter types. The primitive int is used
            // for the mask.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ServiceTicket> =
                this.constructorRef ?: ServiceTicket::class.java.getDeclaredConstructor(
                    String::class.java,
                    OffsetDateTime::class.java,
                    OffsetDateTime::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ServiceTicketStatus::class.java,
                    ServiceTicketPriority::class.java,
                    CompanyListItem::class.java,
                    MachineInstanceListItem::class.java,
                    Account::class.java,
                    ServiceRequestTopic::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply { this@ServiceTicketJsonAdapter.constructorRef = this }
            // The arguments must follow the same order as the parameter types above. mask0 is
            // passed as it is, upper bits included, and the marker argument is always null.
            return localConstructor.newInstance(
                id,
                createdAt,
                closedAt,
                subject,
                description,
                descriptionText,
                freshDeskTicketId,
                attachmentUrl,
                attachmentFilename,
                attachmentFileSize,
                newReply,
                agentId,
                agentName,
                agentPhone,
                agentEmail,
                agentAvatar,
                agentJobPosition,
                status,
                priority,
                company,
                machineInstance,
                createdBy,
                requestTopic,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Writes every property as a name and value pair, in the same order as options, so output read
     * back by fromJson takes the all-keys-present path. Keys that fromJson skipped are not kept,
     * so they never reappear in the output.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ServiceTicket?,
    ) {
        // A null ticket is rejected rather than written as JSON null. A caller that needs null
        // output must use nullSafe(), which handles null before reaching this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name comes immediately before its value, because JsonWriter expects a value after
        // every name inside an object.
        writer.name("id")
        nullableStringAdapter.toJson(
            writer,
            value_.id,
        )
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(
            writer,
            value_.createdAt,
        )
        writer.name("closedAt")
        nullableOffsetDateTimeAdapter.toJson(
            writer,
            value_.closedAt,
        )
        writer.name("subject")
        nullableStringAdapter.toJson(
            writer,
            value_.subject,
        )
        writer.name("description")
        nullableStringAdapter.toJson(
            writer,
            value_.description,
        )
        writer.name("descriptionText")
        nullableStringAdapter.toJson(
            writer,
            value_.descriptionText,
        )
        writer.name("freshDeskTicketId")
        nullableStringAdapter.toJson(
            writer,
            value_.freshDeskTicketId,
        )
        writer.name("attachmentUrl")
        nullableStringAdapter.toJson(
            writer,
            value_.attachmentUrl,
        )
        writer.name("attachmentFilename")
        nullableStringAdapter.toJson(
            writer,
            value_.attachmentFilename,
        )
        writer.name("attachmentFileSize")
        nullableIntAdapter.toJson(
            writer,
            value_.attachmentFileSize,
        )
        writer.name("newReply")
        nullableBooleanAdapter.toJson(
            writer,
            value_.newReply,
        )
        writer.name("agentId")
        nullableLongAdapter.toJson(
            writer,
            value_.agentId,
        )
        writer.name("agentName")
        nullableStringAdapter.toJson(
            writer,
            value_.agentName,
        )
        writer.name("agentPhone")
        nullableStringAdapter.toJson(
            writer,
            value_.agentPhone,
        )
        writer.name("agentEmail")
        nullableStringAdapter.toJson(
            writer,
            value_.agentEmail,
        )
        writer.name("agentAvatar")
        nullableStringAdapter.toJson(
            writer,
            value_.agentAvatar,
        )
        writer.name("agentJobPosition")
        nullableStringAdapter.toJson(
            writer,
            value_.agentJobPosition,
        )
        writer.name("status")
        nullableServiceTicketStatusAdapter.toJson(
            writer,
            value_.status,
        )
        writer.name("priority")
        nullableServiceTicketPriorityAdapter.toJson(
            writer,
            value_.priority,
        )
        writer.name("company")
        nullableCompanyListItemAdapter.toJson(
            writer,
            value_.company,
        )
        writer.name("machineInstance")
        nullableMachineInstanceListItemAdapter.toJson(
            writer,
            value_.machineInstance,
        )
        writer.name("createdBy")
        nullableAccountAdapter.toJson(
            writer,
            value_.createdBy,
        )
        writer.name("requestTopic")
        nullableServiceRequestTopicAdapter.toJson(
            writer,
            value_.requestTopic,
        )
        // Closes the object opened by beginObject; every name written in between has already
        // received a value.
        writer.endObject()
    }
}
