/*
 * Reads and writes CompanyPublic as a JSON object with optional string fields id and name.
 * fromJson walks the object's keys, keeps each value it finds and clears one bit of an int mask
 * per key. If both keys appeared, it calls the constructor directly. Otherwise it calls Kotlin's
 * default-argument constructor through a cached reflective handle, so missing fields take their
 * declared defaults. toJson always emits both keys.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class CompanyPublicJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyPublic>() {
  /**
   * selectName returns 0 for id, 1 for name and -1 for any other key, so this order must match the
   * branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<CompanyPublic>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CompanyPublic").append(')') }

  public override fun fromJson(reader: JsonReader): CompanyPublic {
    var id: String? = null
    var name: String? = null
    // Each bit cleared marks a parameter that was present in the JSON
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // id
      0 -> {
        id = nullableStringAdapter.fromJson(reader)
        mask = mask and 1.inv()
      }

      // name
      1 -> {
        name = nullableStringAdapter.fromJson(reader)
        mask = mask and 2.inv()
      }

      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // With both bits cleared the mask is -1 and ~3, which is -4. With only id present the mask is
    // -2, so bit 1 tells the constructor to default name.
    if (mask == -4) {
      return CompanyPublic(id, name)
    } else {
      val localConstructor: Constructor<CompanyPublic> = this.constructorRef
          ?: CompanyPublic::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        id,
              name,mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CompanyPublic?) {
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
