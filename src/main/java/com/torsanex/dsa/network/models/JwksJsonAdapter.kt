/*
 * Reads and writes Jwks objects as JSON with a single "keys" array, and hands each element to the
 * adapter Moshi supplies for a List of JwksKey. A one-bit mask records whether "keys" was seen. If
 * it was, the plain constructor is used; if not, a cached reflective constructor gives keys its
 * default of null. Unknown keys in the input are skipped.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JwksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Jwks>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keys")

  /**
   * Built from a parameterized List type so that parsing each element goes to the JwksKey adapter.
   */
  private val nullableListOfJwksKeyAdapter: JsonAdapter<List<JwksKey>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JwksKey::class.java),
      emptySet(), "keys")

  @Volatile
  private var constructorRef: Constructor<Jwks>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Jwks").append(')') }

  override fun fromJson(reader: JsonReader): Jwks {
    var keys: List<JwksKey>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // keys
          keys = nullableListOfJwksKeyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe has only bit 0 cleared, meaning "keys" was present; an explicit null value also
    // counts as present.
    if (mask0 == 0xfffffffe.toInt()) {
      return Jwks(
          keys = keys
      )
    }
    // Some properties were absent; use the synthetic defaults constructor.
    val localConstructor: Constructor<Jwks> = this.constructorRef ?: Jwks::class.java.getDeclaredConstructor(List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Here mask0 is still -1, which tells the constructor to use the default for keys.
    return localConstructor.newInstance(
        keys,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Jwks?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keys")
    // A null list is passed to the delegate, which writes a JSON null.
    nullableListOfJwksKeyAdapter.toJson(writer, value_.keys)
    writer.endObject()
  }
}
