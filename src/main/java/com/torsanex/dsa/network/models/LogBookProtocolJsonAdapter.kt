/*
 * Converts between JSON objects and LogBookProtocol for Moshi. The constructor resolves one
 * delegate adapter per property type up front. fromJson walks the object's keys, hands each
 * recognized value to its delegate and clears that key's bit in mask. It then uses the mask to
 * pick the primary constructor or the reflected default-arguments constructor. toJson writes all
 * eleven properties through the same delegates used for reading.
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

class LogBookProtocolJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogBookProtocol>() {
  /**
   * Position in this list is the selectName result, the when branch and the mask bit, so the
   * eleven keys take bits 0 through 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "createdBy", "createdAt",
      "startedAt", "endedAt", "title", "text", "pdfUrl", "csvUrl", "allowedToDelete", "types")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
      emptySet(), "createdBy")

  /**
   * Resolved while this adapter is built, so the Moshi instance must already supply an
   * OffsetDateTime adapter; createdAt, startedAt and endedAt share it.
   */
  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  /**
   * The boxed Boolean lets null stand for a missing flag and matches the parameter type in the
   * constructor lookup below.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowedToDelete")

  /**
   * Asking for the parameterized List type makes Moshi decode each element as LogBookEntryType.
   */
  private val nullableListOfLogBookEntryTypeAdapter: JsonAdapter<List<LogBookEntryType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LogBookEntryType::class.java),
      emptySet(), "types")

  /**
   * Volatile, so a cached Constructor is visible to other threads; two threads may both look it
   * up, and the later write just replaces the earlier one.
   */
  @Volatile
  private var constructorRef: Constructor<LogBookProtocol>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LogBookProtocol)"

  override fun fromJson(reader: JsonReader): LogBookProtocol {
    var localConstructorRef = constructorRef
    var id: String? = null
    var createdBy: Account? = null
    var createdAt: OffsetDateTime? = null
    var startedAt: OffsetDateTime? = null
    var endedAt: OffsetDateTime? = null
    var title: String? = null
    var text: String? = null
    var pdfUrl: String? = null
    var csvUrl: String? = null
    var allowedToDelete: Boolean? = null
    var types: List<LogBookEntryType>? = null
    // Every bit starts set, and a key clears its bit even when its value is JSON null, so the set
    // bits mark only keys missing from the input.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and ((1L shl 0).inv()).toInt()
        }
        1 -> {
          createdBy = nullableAccountAdapter.fromJson(reader)
          mask = mask and ((1L shl 1).inv()).toInt()
        }
        2 -> {
          createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask = mask and ((1L shl 2).inv()).toInt()
        }
        3 -> {
          startedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask = mask and ((1L shl 3).inv()).toInt()
        }
        4 -> {
          endedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask = mask and ((1L shl 4).inv()).toInt()
        }
        5 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and ((1L shl 5).inv()).toInt()
        }
        6 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask = mask and ((1L shl 6).inv()).toInt()
        }
        7 -> {
          pdfUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and ((1L shl 7).inv()).toInt()
        }
        8 -> {
          csvUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and ((1L shl 8).inv()).toInt()
        }
        9 -> {
          allowedToDelete = nullableBooleanAdapter.fromJson(reader)
          mask = mask and ((1L shl 9).inv()).toInt()
        }
        10 -> {
          types = nullableListOfLogBookEntryTypeAdapter.fromJson(reader)
          mask = mask and ((1L shl 10).inv()).toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFF800 is -1 with bits 0 to 10 cleared, meaning all eleven keys were present.
    if (mask == 0xFFFFF800.toInt()) {
      return LogBookProtocol(
          id = id,
          createdBy = createdBy,
          createdAt = createdAt,
          startedAt = startedAt,
          endedAt = endedAt,
          title = title,
          text = text,
          pdfUrl = pdfUrl,
          csvUrl = csvUrl,
          allowedToDelete = allowedToDelete,
          types = types
      )
    }
    // For input holding only id and title, bits 0 and 5 are cleared and mask is 0xFFFFFFDE; the
    // nine set bits make the constructor use their null defaults.
    localConstructorRef = this.constructorRef
    if (localConstructorRef == null) {
      localConstructorRef = LogBookProtocol::class.java.getDeclaredConstructor(String::class.java,
          Account::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java,
          OffsetDateTime::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // Arguments follow the declared parameter order, then mask, then null for the marker
    // parameter.
    return localConstructorRef.newInstance(
        id,
        createdBy,
        createdAt,
        startedAt,
        endedAt,
        title,
        text,
        pdfUrl,
        csvUrl,
        allowedToDelete,
        types,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: LogBookProtocol?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null ones included, in the same order as options.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("createdBy")
    nullableAccountAdapter.toJson(writer, value_.createdBy)
    writer.name("createdAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("startedAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.startedAt)
    writer.name("endedAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.endedAt)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("pdfUrl")
    nullableStringAdapter.toJson(writer, value_.pdfUrl)
    writer.name("csvUrl")
    nullableStringAdapter.toJson(writer, value_.csvUrl)
    writer.name("allowedToDelete")
    nullableBooleanAdapter.toJson(writer, value_.allowedToDelete)
    writer.name("types")
    nullableListOfLogBookEntryTypeAdapter.toJson(writer, value_.types)
    writer.endObject()
  }
}
