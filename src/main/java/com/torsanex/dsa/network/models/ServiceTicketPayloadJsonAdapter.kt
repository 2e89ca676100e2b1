/*
 * Converts ServiceTicketPayload to and from a JSON object, reading keys in any order into nullable
 * locals and handing each value to an adapter taken from Moshi at construction. The required
 * strings and requestTopic throw on JSON null or when missing, while each of the four optional
 * fields clears a bit in a mask when seen. When all four were present the plain constructor is
 * used. Otherwise the Kotlin default-arguments constructor is looked up by reflection, cached, and
 * told through the mask which fields to default. toJson writes all seven keys in declaration
 * order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServiceTicketPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceTicketPayload>() {
    /**
     * The indices returned by selectName follow this order, from subject at 0 to
     * attachmentFileSize at 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subject",
            "description", "machineInstanceId", "requestTopic", "attachmentRef",
            "attachmentFilename", "attachmentFileSize")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "subject")

    /**
     * Shared by machineInstanceId, attachmentRef and attachmentFilename, all of which accept JSON
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "machineInstanceId")

    private val serviceRequestTopicAdapter: JsonAdapter<ServiceRequestTopic> =
            moshi.adapter(ServiceRequestTopic::class.java, emptySet(), "requestTopic")

    /**
     * Uses the boxed Integer type, so a JSON null decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "attachmentFileSize")

    /**
     * Holds the defaults constructor after the first reflective lookup, so later calls skip the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceTicketPayload>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ServiceTicketPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): ServiceTicketPayload {
        var subject: String? = null
        var description: String? = null
        var machineInstanceId: String? = null
        var requestTopic: ServiceRequestTopic? = null
        var attachmentRef: String? = null
        var attachmentFilename: String? = null
        var attachmentFileSize: Int? = null
        // Each bit matches a constructor parameter by position. 0x4 is machineInstanceId (index
        // 2), and 0x10, 0x20 and 0x40 are the attachment fields (indices 4 to 6). A bit still set
        // after parsing marks a key that never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    subject = stringAdapter.fromJson(reader)
                    // A JSON null for a required field fails here, naming the field and its path.
                    // An absent key is only caught after endObject.
                    if (subject == null) {
                        throw Util.unexpectedNull("subject", "subject", reader)
                    }
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                2 -> {
                    machineInstanceId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit null is kept
                    // as given rather than defaulted.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    requestTopic = serviceRequestTopicAdapter.fromJson(reader)
                    if (requestTopic == null) {
                        throw Util.unexpectedNull("requestTopic", "requestTopic", reader)
                    }
                }
                4 -> {
                    attachmentRef = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    attachmentFilename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    attachmentFileSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff8b is -1 with bits 2, 4, 5 and 6 cleared, meaning all four optional keys were
        // present. For example, omitting only attachmentRef leaves 0xffffff9b, which falls to the
        // reflective branch.
        if (mask0 == 0xffffff8b.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ServiceTicketPayload(
                subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                machineInstanceId = machineInstanceId,
                requestTopic = requestTopic ?: throw Util.missingProperty("requestTopic",
                        "requestTopic", reader),
                attachmentRef = attachmentRef,
                attachmentFilename = attachmentFilename,
                attachmentFileSize = attachmentFileSize
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    ServiceTicketPayload::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                ServiceRequestTopic::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Optional fields still unset are passed as null, and their set mask bits make the
            // constructor substitute the declared defaults. A missing required field throws while
            // the arguments are evaluated, before any construction.
            return localConstructor.newInstance(
                subject ?: throw Util.missingProperty("subject", "subject", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                machineInstanceId,
                requestTopic ?: throw Util.missingProperty("requestTopic", "requestTopic", reader),
                attachmentRef,
                attachmentFilename,
                attachmentFileSize,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Throws on a null value rather than writing JSON null, so wrap this adapter with nullSafe()
     * to allow nulls.
     */
    override fun toJson(writer: JsonWriter, value_: ServiceTicketPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        // Optional fields are written even when null, and the writer's serializeNulls setting
        // decides whether such keys reach the output.
        writer.name("machineInstanceId")
        nullableStringAdapter.toJson(writer, value_.machineInstanceId)
        writer.name("requestTopic")
        serviceRequestTopicAdapter.toJson(writer, value_.requestTopic)
        writer.name("attachmentRef")
        nullableStringAdapter.toJson(writer, value_.attachmentRef)
        writer.name("attachmentFilename")
        nullableStringAdapter.toJson(writer, value_.attachmentFilename)
        writer.name("attachmentFileSize")
        nullableIntAdapter.toJson(writer, value_.attachmentFileSize)
        writer.endObject()
    }
}
