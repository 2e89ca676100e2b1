/*
 * Converts ServiceRequestPayload to and from a JSON object using Moshi, handing each property
 * value to a per-type adapter obtained from the Moshi instance at construction. fromJson accepts
 * fields in any order, skips unknown names, rejects description and type when they are null or
 * absent, and records in a bit mask which of the other properties appeared. When all of them
 * appeared, the primary constructor is called. Otherwise a reflectively found constructor, cached
 * in constructorRef, receives the mask so that absent properties take the class's default values.
 * toJson writes all nine properties in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "UNUSED_EXPRESSION", "RedundantVisibilityModifier", "LocalVariableName", "RedundantWith", "LocalVariableName", "LocalVariableName", "LocalVariableName", "LocalVariableName", "LocalVariableName", "LocalVariableName", "LocalVariableName", "LocalVariableName")
class ServiceRequestPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceRequestPayload>() {
    /**
     * The constructor is looked up lazily on the first payload that lacks an optional field, then
     * reused. Two threads racing here only repeat the lookup, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceRequestPayload>? = null

    /**
     * The position of each name is the index that selectName returns in fromJson, so reordering
     * this list requires renumbering the cases there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subject", "description",
            "machineInstanceId", "requestTopic", "attachmentRef", "attachmentFilename",
            "attachmentFileSize", "repairType", "type")

    /**
     * Subject, machineInstanceId, attachmentRef and attachmentFilename all share this one adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subject")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val nullableServiceRequestTopicAdapter: JsonAdapter<ServiceRequestTopic?> =
            moshi.adapter(ServiceRequestTopic::class.java, emptySet(), "requestTopic")

    /**
     * The boxed Integer type is used so that a JSON null or an absent size can be held as a Kotlin
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "attachmentFileSize")

    private val nullableRepairTypeAdapter: JsonAdapter<RepairType?> =
            moshi.adapter(RepairType::class.java, emptySet(), "repairType")

    private val serviceRequestTypeAdapter: JsonAdapter<ServiceRequestType> =
            moshi.adapter(ServiceRequestType::class.java, emptySet(), "type")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ServiceRequestPayload").append(')') }

    /**
     * Any value that a delegate adapter cannot read, such as a wrong token type, fails with that
     * adapter's exception before the object is built.
     */
    public override fun fromJson(reader: JsonReader): ServiceRequestPayload {
        var subject: String? = null
        var description: String? = null
        var machineInstanceId: String? = null
        var requestTopic: ServiceRequestTopic? = null
        var attachmentRef: String? = null
        var attachmentFilename: String? = null
        var attachmentFileSize: Int? = null
        var repairType: RepairType? = null
        var type: ServiceRequestType? = null
        // All bits start set. Reading an optional property clears its bit, by parameter position:
        // subject 0x1, machineInstanceId 0x4, up to repairType 0x80. Description (0x2) and type
        // (0x100) never clear their bits.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // subject
                    subject = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the null is passed on instead
                    // of the default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // description
                    description = stringAdapter.fromJson(reader)
                    // A JSON null for description fails here with unexpectedNull, while a missing
                    // key fails after the loop with missingProperty.
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                2 -> {
                    // machineInstanceId
                    machineInstanceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // requestTopic
                    requestTopic = nullableServiceRequestTopicAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // attachmentRef
                    attachmentRef = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    // attachmentFilename
                    attachmentFilename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // attachmentFileSize
                    attachmentFileSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // repairType
                    repairType = nullableRepairTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    // type
                    type = serviceRequestTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                -1 -> {
                    // A name not in options returns -1. Both the name and its whole value,
                    // including nested objects, are consumed so that the loop stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all seven optional fields present, the mask is -1 with 0xFD cleared, which is
        // 0xFFFFFF02. If only subject was absent, the mask is 0xFFFFFF03 and the else branch runs.
        if (mask0 == 0xFFFFFF02.toInt()) {
            if (description == null) {
                throw Util.missingProperty("description", "description", reader)
            }
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            return ServiceRequestPayload(
                subject = subject,
                description = description,
                machineInstanceId = machineInstanceId,
                requestTopic = requestTopic,
                attachmentRef = attachmentRef,
                attachmentFilename = attachmentFilename,
                attachmentFileSize = attachmentFileSize,
                repairType = repairType,
                type = type
            )
        } else {
            // The signature is the nine properties followed by an int mask and the
            // default-constructor marker, which is the shape Kotlin gives constructors with
            // default arguments.
            val localConstructor: Constructor<ServiceRequestPayload> =
                this.constructorRef ?:
                    ServiceRequestPayload::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, ServiceRequestTopic::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    RepairType::class.java, ServiceRequestType::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing mask0 tells the constructor which parameters to replace with defaults. For
            // example, bit 0x1 still set means subject was absent.
            return localConstructor.newInstance(
                subject,
                if (description == null) {
                    throw Util.missingProperty("description", "description", reader)
                } else {
                    description
                },
                machineInstanceId,
                requestTopic,
                attachmentRef,
                attachmentFilename,
                attachmentFileSize,
                repairType,
                if (type == null) {
                    throw Util.missingProperty("type", "type", reader)
                } else {
                    type
                },
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ServiceRequestPayload?) {
        // Null payloads are rejected instead of written as a JSON null. Callers that need null
        // support must use the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null. The delegate adapter decides what is
        // emitted for the null, subject to the writer's null-serialization setting.
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("machineInstanceId")
        nullableStringAdapter.toJson(writer, value_.machineInstanceId)
        writer.name("requestTopic")
        nullableServiceRequestTopicAdapter.toJson(writer, value_.requestTopic)
        writer.name("attachmentRef")
        nullableStringAdapter.toJson(writer, value_.attachmentRef)
        writer.name("attachmentFilename")
        nullableStringAdapter.toJson(writer, value_.attachmentFilename)
        writer.name("attachmentFileSize")
        nullableIntAdapter.toJson(writer, value_.attachmentFileSize)
        writer.name("repairType")
        nullableRepairTypeAdapter.toJson(writer, value_.repairType)
        writer.name("type")
        // Type is written through the enum's adapter, so the value follows the @Json names
        // declared on ServiceRequestType.
        serviceRequestTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
