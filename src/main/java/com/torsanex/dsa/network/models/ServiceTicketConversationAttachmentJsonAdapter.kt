/*
 * Converts ServiceTicketConversationAttachment to and from a JSON object. fromJson accepts keys in
 * any order and records which were seen in a bit mask, then picks the plain constructor or a
 * cached reflective defaults constructor. toJson writes all four keys in a fixed order, and both
 * directions reuse delegate adapters fetched once at construction.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see [ServiceTicketConversationAttachment]
 */
public class ServiceTicketConversationAttachmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceTicketConversationAttachment>() {
  /**
   * selectName returns the index in this list, so the order here must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attachmentUrl", "name",
      "contentType", "size")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "attachmentUrl")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "size")

  /**
   * Cached after the first lookup; a race between threads only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ServiceTicketConversationAttachment>? = null

  /**
   * 57 is the exact length of the built text: 21 + 35 + 1.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ServiceTicketConversationAttachment").append(')')
    }

  override fun fromJson(reader: JsonReader): ServiceTicketConversationAttachment {
    var attachmentUrl: String? = null
    var name: String? = null
    var contentType: String? = null
    var size: Int? = null
    // Starts with every bit set; each key read clears its own bit (bit 0 attachmentUrl to bit 3
    // size), even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // attachmentUrl
          attachmentUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // contentType
          contentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // size
          size = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low four bits cleared means every key appeared. Example: an object with only name
    // leaves mask0 at 0xfffffffd, so the reflective path runs and fills the other three from their
    // defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ServiceTicketConversationAttachment(
          attachmentUrl = attachmentUrl,
          name = name,
          contentType = contentType,
          size = size
      )
    }
    // Reflectively invoke the synthetic defaults constructor (invokes default parameter initializers)
    val localConstructor: Constructor<ServiceTicketConversationAttachment> = this.constructorRef ?:
        ServiceTicketConversationAttachment::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing mask tells the defaults constructor which parameters to replace with their
    // defaults; the final null fills the marker slot.
    return localConstructor.newInstance(
        attachmentUrl,
        name,
        contentType,
        size,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceTicketConversationAttachment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachmentUrl")
    nullableStringAdapter.toJson(writer, value_.attachmentUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("contentType")
    nullableStringAdapter.toJson(writer, value_.contentType)
    writer.name("size")
    nullableIntAdapter.toJson(writer, value_.size)
    writer.endObject()
  }
}
