/*
 * Reads and writes ServiceTicketReplyAttachmentPayload as a JSON object with two required string
 * keys. One string adapter serves both fields. Reading collects each value into a nullable local
 * and builds the payload only after the object closes. Writing emits the two keys in a fixed
 * order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ServiceTicketReplyAttachmentPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceTicketReplyAttachmentPayload>() {
  /**
   * Option indices 0 and 1 match the when branches below, so reordering these names requires
   * matching changes there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachmentRef",
      "attachmentFilename")

  /**
   * The attachmentRef label only names this adapter; the same instance also reads
   * attachmentFilename.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "attachmentRef")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ServiceTicketReplyAttachmentPayload").append(')') }

  public override fun fromJson(reader: JsonReader): ServiceTicketReplyAttachmentPayload {
    var attachmentRef: String? = null
    var attachmentFilename: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              // An explicit JSON null for either key throws immediately.
              attachmentRef = stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("attachmentRef", "attachmentRef", reader)
          }

          1 -> {
              attachmentFilename = stringAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("attachmentFilename", "attachmentFilename", reader)
          }

        -1 -> {
          // Unrecognised keys are skipped rather than rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws missingProperty, and attachmentRef is checked first, so it is the one
    // reported when both are missing.
    return ServiceTicketReplyAttachmentPayload(
        attachmentRef = attachmentRef
            ?: throw Util.missingProperty("attachmentRef", "attachmentRef",
            reader),
        attachmentFilename = attachmentFilename
            ?: throw Util.missingProperty("attachmentFilename", "attachmentFilename", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ServiceTicketReplyAttachmentPayload?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("attachmentRef")
      stringAdapter.toJson(writer, value_.attachmentRef)
      writer.name("attachmentFilename")
      stringAdapter.toJson(writer, value_.attachmentFilename)
      writer.endObject()
  }
}
