/*
 * Converts between JSON objects and LogBookEntryType for Moshi. fromJson matches each key by its
 * position in options and records in a bit mask which of the two keys appeared. If both appeared,
 * it builds the result with the primary constructor. Otherwise it uses the default-arguments
 * constructor, which it looks up by reflection once and caches in constructorRef. toJson writes
 * both properties in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogBookEntryTypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogBookEntryType>() {
  /**
   * Each index here is the selectName result, the when branch and the mask bit in fromJson, so
   * reordering one means reordering all.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<LogBookEntryType>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LogBookEntryType)"

  override fun fromJson(reader: JsonReader): LogBookEntryType {
    var localConstructorRef = constructorRef
    var id: String? = null
    var name: String? = null
    // Every bit starts set, and reading a key clears its bit even when its value is JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and ((1L shl 0).inv()).toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and ((1L shl 1).inv()).toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys present the mask is 0xFFFFFFFC. For {"id":"a"} it is 0xFFFFFFFE, so the
    // reflective path runs and set bit 1 gives name its default.
    if (mask == 0xFFFFFFFC.toInt()) {
      return LogBookEntryType(
          id = id,
          name = name
      )
    }
    localConstructorRef = this.constructorRef
    if (localConstructorRef == null) {
      localConstructorRef = LogBookEntryType::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    return localConstructorRef.newInstance(id, name, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: LogBookEntryType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
