/*
 * Converts between JSON objects and ErrorResponse values using Moshi. fromJson reads the five
 * known keys in any order through two shared delegate adapters and records in a bit mask which
 * keys appeared. When every key was seen it calls the plain constructor. Otherwise it calls a
 * cached reflective constructor that takes the mask, so absent properties get their declared
 * defaults. toJson writes the same five keys back in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  /**
   * selectName returns the index of a key in this list, so the order here must match the numbered
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timestamp", "status", "error",
      "message", "path")

  /**
   * One String adapter serves timestamp, error, message and path alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "timestamp")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  /**
   * Filled on the first object with missing keys and reused afterwards; two threads may both look
   * it up, and either result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ErrorResponse>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var timestamp: String? = null
    var status: Int? = null
    var error: String? = null
    var message: String? = null
    var path: String? = null
    // A cleared bit n means the key at option index n was read; starting at -1 sets every bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // timestamp
          timestamp = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // status
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // error
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // message
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // path
          path = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is the mask with the low five bits cleared, so all five keys were present, even
    // if some held an explicit null. For example, reading only "status" leaves 0xfffffffd, with
    // bits 0, 2, 3 and 4 still set, which takes the reflective path below.
    if (mask0 == 0xffffffe0.toInt()) {
      return ErrorResponse(
          timestamp = timestamp,
          status = status,
          error = error,
          message = message,
          path = path
      )
    }
    // Some properties were absent; use the synthetic defaults constructor.
    val localConstructor: Constructor<ErrorResponse> = this.constructorRef ?: ErrorResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The set bits in mask0 tell the constructor which arguments to replace with defaults; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        timestamp,
        status,
        error,
        message,
        path,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; with a writer that does not serialize
    // nulls, those entries are dropped.
    writer.beginObject()
    writer.name("timestamp")
    nullableStringAdapter.toJson(writer, value_.timestamp)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }
}
