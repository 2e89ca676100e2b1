/*
 * Converts WebBadges to and from a JSON object that holds one optional integer,
 * reportOptionsCount. fromJson skips unknown names and notes in a mask whether the count appeared.
 * It then chooses either the direct constructor or the cached reflective defaults constructor.
 * toJson always writes the single name.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WebBadgesJsonAdapter(moshi: Moshi) : JsonAdapter<WebBadges>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reportOptionsCount")

  /**
   * Uses the boxed Integer type so that a JSON null reads as null rather than being rejected as a
   * primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "reportOptionsCount")

  @Volatile
  private var constructorRef: Constructor<WebBadges>? = null

  override fun toString(): String = "GeneratedJsonAdapter(WebBadges)"

  override fun fromJson(reader: JsonReader): WebBadges {
    var reportOptionsCount: Int? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          reportOptionsCount = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Only bit 0 matters here. Reading the name, even with a null value, clears that bit to give
    // 0xfffffffe. An empty object leaves the mask at -1 and takes the reflective path, which
    // yields the default null.
    return if (mask == 0xfffffffe.toInt()) {
      // All parameters default value are present: invoke the constructor directly.
      WebBadges(reportOptionsCount)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<WebBadges> = this.constructorRef ?:
          WebBadges::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(reportOptionsCount, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: WebBadges?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // When the count is null, the writer's serializeNulls setting decides whether this name
    // appears in the output.
    writer.name("reportOptionsCount")
    nullableIntAdapter.toJson(writer, value_.reportOptionsCount)
    writer.endObject()
  }
}
