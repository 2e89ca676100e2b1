/*
 * Works the same way as the attachment adapter, but over the nine keys of
 * ServiceTicketConversation. Nested attachment objects are parsed through a list adapter that
 * Moshi assembles from the element type, and createdAt goes through whatever OffsetDateTime
 * adapter the supplied Moshi provides. fromJson records seen keys in mask0 and chooses between the
 * direct constructor and a cached reflective one. toJson passes every property, null or not, to
 * its adapter in the same fixed order.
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
 * @see [ServiceTicketConversation]
 */
public class ServiceTicketConversationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceTicketConversation>() {
  /**
   * Positions 0 to 8 here are the branch numbers in fromJson and the bit numbers in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "bodyText", "fromMail",
      "incoming", "createdByName", "toMails", "fromName", "createdAt", "attachments")

  /**
   * Shared by body, bodyText, fromMail, createdByName and fromName.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "incoming")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "toMails")

  /**
   * All delegate lookups happen in this constructor, so a Moshi without a usable OffsetDateTime
   * adapter fails when this adapter is built rather than mid-parse.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  private val nullableListOfServiceTicketConversationAttachmentAdapter:
      JsonAdapter<List<ServiceTicketConversationAttachment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ServiceTicketConversationAttachment::class.java), emptySet(), "attachments")

  @Volatile
  private var constructorRef: Constructor<ServiceTicketConversation>? = null

  /**
   * 47 is the exact text length: 21 + 25 + 1.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ServiceTicketConversation").append(')')
    }

  override fun fromJson(reader: JsonReader): ServiceTicketConversation {
    var body: String? = null
    var bodyText: String? = null
    var fromMail: String? = null
    var incoming: Boolean? = null
    var createdByName: String? = null
    var toMails: List<String>? = null
    var fromName: String? = null
    var createdAt: java.time.OffsetDateTime? = null
    var attachments: List<ServiceTicketConversationAttachment>? = null
    // Bit n is cleared when the key at options index n is read, null values included; bits 0 to 8
    // cover the nine fields.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // body
          body = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // bodyText
          bodyText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // fromMail
          fromMail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // incoming
          incoming = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // createdByName
          createdByName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // toMails
          toMails = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // fromName
          fromName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // createdAt
          createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // attachments
          attachments = nullableListOfServiceTicketConversationAttachmentAdapter.fromJson(reader)
          // Clears bit 8, the highest field bit, for attachments.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unmatched key and skipValue drops its whole
          // value, nested objects included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with bits 0 to 8 cleared, reached only when all nine keys appeared.
    // Example: omitting createdAt and attachments leaves bits 7 and 8 set, giving 0xffffff80, so
    // the reflective path runs.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ServiceTicketConversation(
          body = body,
          bodyText = bodyText,
          fromMail = fromMail,
          incoming = incoming,
          createdByName = createdByName,
          toMails = toMails,
          fromName = fromName,
          createdAt = createdAt,
          attachments = attachments
      )
    }
    // Reflectively invoke the synthetic defaults constructor (invokes default parameter initializers)
    val localConstructor: Constructor<ServiceTicketConversation> = this.constructorRef ?:
        ServiceTicketConversation::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
        List::class.java, String::class.java, OffsetDateTime::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The constructor takes the nine field values, then the int mask and the marker. The mask
    // makes omitted keys take their null defaults, while keys sent as JSON null stay null by
    // value.
    return localConstructor.newInstance(
        body,
        bodyText,
        fromMail,
        incoming,
        createdByName,
        toMails,
        fromName,
        createdAt,
        attachments,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ServiceTicketConversation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    nullableStringAdapter.toJson(writer, value_.body)
    writer.name("bodyText")
    nullableStringAdapter.toJson(writer, value_.bodyText)
    writer.name("fromMail")
    nullableStringAdapter.toJson(writer, value_.fromMail)
    writer.name("incoming")
    nullableBooleanAdapter.toJson(writer, value_.incoming)
    writer.name("createdByName")
    nullableStringAdapter.toJson(writer, value_.createdByName)
    writer.name("toMails")
    nullableListOfStringAdapter.toJson(writer, value_.toMails)
    writer.name("fromName")
    nullableStringAdapter.toJson(writer, value_.fromName)
    writer.name("createdAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("attachments")
    nullableListOfServiceTicketConversationAttachmentAdapter.toJson(writer, value_.attachments)
    writer.endObject()
  }
}
