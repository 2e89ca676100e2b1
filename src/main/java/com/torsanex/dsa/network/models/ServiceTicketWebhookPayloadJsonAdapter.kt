/*
 * Reads and writes ServiceTicketWebhookPayload as a JSON object with six fixed keys. fromJson
 * matches each key through the options table and decodes its value with the shared nullable Int,
 * String or Long adapter. It also records in a bitmask which keys appeared. When all six appear it
 * calls the primary constructor; otherwise it passes the mask to the data class's default-argument
 * constructor, which it looks up by reflection once and then caches. toJson writes all six keys in
 * the same order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ServiceTicketWebhookPayload Adapter für Moshi
 *
 * Unterstützt Deserialisierung von Freshdesk-Webhook-Payloads
 */
class ServiceTicketWebhookPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceTicketWebhookPayload>() {
    /**
     * The order of these keys fixes the index selectName returns, which the when branches and mask
     * bits rely on: the key at index i clears bit 1 shl i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "serviceTicketId", "priority", "status", "agentId", "freshDeskEvent", "webhookSecret"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "serviceTicketId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "priority")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "agentId")

    /**
     * Caches the reflective constructor. Two threads may both look it up before either stores it,
     * which only repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<ServiceTicketWebhookPayload>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ServiceTicketWebhookPayload)"

    override fun fromJson(reader: JsonReader): ServiceTicketWebhookPayload {
        var serviceTicketId: Int? = null
        var priority: String? = null
        var status: String? = null
        var agentId: Long? = null
        var freshDeskEvent: String? = null
        var webhookSecret: String? = null
        // All bits start set, meaning every parameter takes its default; reading a key clears its
        // bit, even when the JSON value is null.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { serviceTicketId = nullableIntAdapter.fromJson(reader); mask0 = mask0 and (1.inv()) }
                1 -> { priority = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (2.inv()) }
                2 -> { status = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (4.inv()) }
                3 -> { agentId = nullableLongAdapter.fromJson(reader); mask0 = mask0 and (8.inv()) }
                4 -> { freshDeskEvent = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (16.inv()) }
                5 -> { webhookSecret = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (32.inv()) }
            }
        }
        reader.endObject()

        // -64 is -1 with bits 0 to 5 cleared, so every key was read. With only priority and status
        // present, bits 1 and 2 are cleared, so mask0 is -7 and the reflective path runs.
        if (mask0 == -64) {
            return ServiceTicketWebhookPayload(
                serviceTicketId, priority, status, agentId, freshDeskEvent, webhookSecret
            )
        }

        var lastConstructor = constructorRef
        if (lastConstructor == null) {
            lastConstructor = ServiceTicketWebhookPayload::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // The trailing null fills the marker parameter, and each bit still set in mask0 makes the
        // constructor use that parameter's default.
        return lastConstructor.newInstance(
            serviceTicketId, priority, status, agentId, freshDeskEvent, webhookSecret, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceTicketWebhookPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceTicketId")
        nullableIntAdapter.toJson(writer, value_.serviceTicketId)
        writer.name("priority")
        nullableStringAdapter.toJson(writer, value_.priority)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("agentId")
        nullableLongAdapter.toJson(writer, value_.agentId)
        writer.name("freshDeskEvent")
        nullableStringAdapter.toJson(writer, value_.freshDeskEvent)
        writer.name("webhookSecret")
        nullableStringAdapter.toJson(writer, value_.webhookSecret)
        writer.endObject()
    }
}
