/*
 * Reads and writes ServiceTicketCreateWebhookPayload as JSON through Moshi, using a nullable long
 * adapter for ticketId and a nullable string adapter for webhookSecret. Both properties are
 * optional, so fromJson tracks which keys it has seen in a bit mask. It uses the plain constructor
 * only when both keys were present; otherwise it uses a cached reflective constructor that applies
 * defaults. Unknown keys are skipped.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ServiceTicketCreateWebhookPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<ServiceTicketCreateWebhookPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ticketId", "webhookSecret")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "ticketId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "webhookSecret")

  @Volatile
  private var constructorRef: Constructor<ServiceTicketCreateWebhookPayload>? = null

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ServiceTicketCreateWebhookPayload").append(')') }

  public override fun fromJson(reader: JsonReader): ServiceTicketCreateWebhookPayload {
    var ticketId1: Long? = null
    var webhookSecret1: String? = null
    // Bit 0 stands for ticketId and bit 1 for webhookSecret; each bit stays set, meaning use the
    // default, until its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ticketId1 = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          webhookSecret1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with both keys, -1 and 0xfffffffe and 0xfffffffd gives 0xfffffffc; with only
    // ticketId the mask is 0xfffffffe, which takes the reflective path so webhookSecret defaults
    // to null.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ServiceTicketCreateWebhookPayload(
          ticketId = ticketId1,
          webhookSecret = webhookSecret1
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (once)
      val localConstructor: Constructor<ServiceTicketCreateWebhookPayload> = this.constructorRef ?:
          ServiceTicketCreateWebhookPayload::class.java.getDeclaredConstructor(
          Long::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The mask is passed through unchanged, so absent keys get their defaults while present
      // keys, even JSON null, keep the value that was read.
      localConstructor.newInstance(
          ticketId1,
          webhookSecret1,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ServiceTicketCreateWebhookPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticketId")
    nullableLongAdapter.toJson(writer, value_.ticketId)
    writer.name("webhookSecret")
    nullableStringAdapter.toJson(writer, value_.webhookSecret)
    writer.endObject()
  }
}
