/*
 * Converts ServiceRequest to and from a JSON object by hand, handing each value to a Moshi adapter
 * obtained once in the constructor. fromJson matches keys by index against options and records
 * which of the ten keys it saw in a bitmask. It then picks the plain constructor when all ten were
 * present, or the default-filling constructor when any were missing; that constructor is found
 * once by reflection and cached. toJson writes all ten keys in the same order as options.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class ServiceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceRequest>() {
    /**
     * The key order here fixes the indices that selectName returns below, so a key's position must
     * match its branch in fromJson and its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "redirectId", "type", "createdBy",
        "createdAt", "lastChangeAt", "description", "status", "number", "newReply")

    /**
     * This one String adapter is shared by id, redirectId, description, status and number.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableServiceRequestTypeAdapter: JsonAdapter<ServiceRequestType?> =
        moshi.adapter(ServiceRequestType::class.java, emptySet(), "type")

    private val nullableAccountAdapter: JsonAdapter<Account?> =
        moshi.adapter(Account::class.java, emptySet(), "createdBy")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can come back as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "newReply")

    @Volatile
    private var constructorRef: Constructor<ServiceRequest>? = null

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("ServiceRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ServiceRequest {
        var id: String? = null
        var redirectId: String? = null
        var type: ServiceRequestType? = null
        var createdBy: Account? = null
        var createdAt: OffsetDateTime? = null
        var lastChangeAt: OffsetDateTime? = null
        var description: String? = null
        var status: String? = null
        var number: String? = null
        var newReply: Boolean? = null
        // All bits start set, and reading key i clears bit i; for example, reading only id leaves
        // -2 (0xFFFFFFFE). A key given as an explicit null still clears its bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    redirectId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    type = nullableServiceRequestTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    createdBy = nullableAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    lastChangeAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    newReply = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1024 is 0xFFFFFC00, with all ten low bits cleared, meaning every key appeared. A
        // duplicate key only overwrites the variable and leaves the mask unchanged.
        return if (mask0 == -1024) {
            ServiceRequest(id, redirectId, type, createdBy, createdAt, lastChangeAt, description, status, number, newReply)
        } else {
            // The extra Int and marker parameters select Kotlin's default-argument constructor,
            // which substitutes the default for each property whose mask bit is still set.
            val localConstructor = this.constructorRef ?: ServiceRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                ServiceRequestType::class.java,
                Account::class.java,
                OffsetDateTime::class.java,
                OffsetDateTime::class.java,
                String::class.java,
                String::class.java, String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also<Constructor<ServiceRequest>> {
                this.constructorRef = it
            }
            // Passes the mask so that unseen properties get their default of null; the trailing
            // null fills the marker slot.
            localConstructor.newInstance(id, redirectId, type, createdBy, createdAt, lastChangeAt, description, status,
                number, newReply, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ServiceRequest?) {
        // A null value is rejected rather than written; wrapping this adapter with nullSafe()
        // allows it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; whether nulls reach the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("redirectId")
        nullableStringAdapter.toJson(writer, value_.redirectId)

        writer.name("type")
        nullableServiceRequestTypeAdapter.toJson(writer, value_.type)

        writer.name("createdBy")
        nullableAccountAdapter.toJson(writer, value_.createdBy)

        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)

        writer.name("lastChangeAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.lastChangeAt)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)

        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)

        writer.name("newReply")
        nullableBooleanAdapter.toJson(writer, value_.newReply)

        writer.endObject()
    }
}
