/*
 * Reads and writes JwksKey objects holding four optional strings, kty, crv, x and y, all through
 * one shared nullable String adapter. fromJson clears one mask bit per recognised key and skips
 * unknown ones. If all four bits are cleared it calls the plain constructor; otherwise a cached
 * reflective constructor receives the mask, so each missing property takes its null default.
 * toJson writes the four keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JwksKeyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JwksKey>() {
  /**
   * This order fixes the indices 0 to 3 matched by the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kty", "crv", "x", "y")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "kty")

  @Volatile
  private var constructorRef: Constructor<JwksKey>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("JwksKey").append(')') }

  override fun fromJson(reader: JsonReader): JwksKey {
    var kty: String? = null
    var crv: String? = null
    var x: String? = null
    var y: String? = null
    // Bit 0 tracks kty, bit 1 crv, bit 2 x and bit 3 y.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // kty
          kty = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // crv
          crv = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // x
          x = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // y
          y = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has the low four bits cleared. An object with only kty and crv leaves 0xfffffffc,
    // so x and y fall back to null through the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      return JwksKey(
          kty = kty,
          crv = crv,
          x = x,
          y = y
      )
    }
    // Some properties were absent; use the synthetic defaults constructor.
    val localConstructor: Constructor<JwksKey> = this.constructorRef ?: JwksKey::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        kty,
        crv,
        x,
        y,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: JwksKey?) {
    // Null values are rejected here; callers that need to write null must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kty")
    nullableStringAdapter.toJson(writer, value_.kty)
    writer.name("crv")
    nullableStringAdapter.toJson(writer, value_.crv)
    writer.name("x")
    nullableStringAdapter.toJson(writer, value_.x)
    writer.name("y")
    nullableStringAdapter.toJson(writer, value_.y)
    writer.endObject()
  }
}
