/*
 * Reads and writes LogBookProtocolPayload as a JSON object with eight keys. fromJson matches each
 * key to its index in options and decodes it with one of four shared delegate adapters. It also
 * keeps a bit mask of which of the four nullable fields appeared. It then calls the constructor
 * directly, or, if any of those fields was absent, calls the defaults constructor so the class's
 * own defaults fill the gaps. toJson writes all eight keys in one fixed order.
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

class LogBookProtocolPayloadJsonAdapter(moshi: Moshi) :
  JsonAdapter<LogBookProtocolPayload>() {
  /**
   * selectName returns the position of a key in this list, so the order here must match the 0 to 7
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startedAt", "endedAt", "title",
      "text", "sendPdf", "sendCsv", "recipients", "types")

  /**
   * Shared by startedAt and endedAt; a JSON null from it is rejected by the caller, not here.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Shared by sendPdf and sendCsv; its result is stored without a null check, so these two fields
   * accept null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "sendPdf")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "recipients")

  @Volatile
  private var constructorRef: Constructor<LogBookProtocolPayload>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LogBookProtocolPayload").append(')') }

  override fun fromJson(reader: JsonReader): LogBookProtocolPayload = reader.run {
      var startedAt: OffsetDateTime? = null
      var endedAt: OffsetDateTime? = null
      var title: String? = null
      var text: String? = null
      var sendPdf: Boolean? = null
      var sendCsv: Boolean? = null
      var recipients: List<String>? = null
      var types: List<String>? = null

      // Starts with all bits set; bits 4 to 7 stand for sendPdf, sendCsv, recipients and types,
      // matching their parameter positions, and a bit is cleared once its key is read.
      var mask0 = -1
      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
          0 -> {
            // An explicit JSON null throws unexpectedNull here, while an absent key is only caught
            // after the loop by missingProperty.
            startedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "startedAt", "startedAt", reader)
          }
          1 -> {
            endedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endedAt",
                "endedAt", reader)
          }
          2 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
          }
          3 -> {
            text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                reader)
          }
          4 -> {
            sendPdf = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000010.inv()
          }
          5 -> {
            sendCsv = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000020.inv()
          }
          6 -> {
            recipients = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000040.inv()
          }
          7 -> {
            types = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000080.inv()
          }
        }
      }
      endObject()
      // 0xffffff0f is -1 with bits 4 to 7 cleared, so it holds only when all four nullable keys
      // were present; if types alone was missing, mask0 is 0xffffff8f and the reflective branch
      // runs.
      if (mask0 == 0xffffff0f.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return LogBookProtocolPayload(
            startedAt = startedAt ?: throw Util.missingProperty("startedAt", "startedAt", reader),
            endedAt = endedAt ?: throw Util.missingProperty("endedAt", "endedAt", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
            sendPdf = sendPdf,
            sendCsv = sendCsv,
            recipients = recipients,
            types = types
        )
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this@LogBookProtocolPayloadJsonAdapter.constructorRef ?:
            LogBookProtocolPayload::class.java.getDeclaredConstructor(OffsetDateTime::class.java,
                OffsetDateTime::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, List::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this@LogBookProtocolPayloadJsonAdapter.constructorRef = it }
        // Arguments follow the parameter types passed to getDeclaredConstructor; bits still set in
        // mask0 tell the constructor which parameters take their default, and the null fills the
        // marker slot.
        return localConstructor.newInstance(
            startedAt ?: throw Util.missingProperty("startedAt", "startedAt", reader),
            endedAt ?: throw Util.missingProperty("endedAt", "endedAt", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            text ?: throw Util.missingProperty("text", "text", reader),
            sendPdf,
            sendCsv,
            recipients,
            types,
            mask0,
            /*DefaultConstructorMarker*/null
        )
      }
  }

  /**
   * Every key is written, even when its value is null; whether such a null appears in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: LogBookProtocolPayload?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("startedAt")
      offsetDateTimeAdapter.toJson(writer, value_.startedAt)
      name("endedAt")
      offsetDateTimeAdapter.toJson(writer, value_.endedAt)
      name("title")
      stringAdapter.toJson(writer, value_.title)
      name("text")
      stringAdapter.toJson(writer, value_.text)
      name("sendPdf")
      nullableBooleanAdapter.toJson(writer, value_.sendPdf)
      name("sendCsv")
      nullableBooleanAdapter.toJson(writer, value_.sendCsv)
      name("recipients")
      nullableListOfStringAdapter.toJson(writer, value_.recipients)
      name("types")
      nullableListOfStringAdapter.toJson(writer, value_.types)
      endObject()
    }
  }
}
