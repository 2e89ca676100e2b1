/*
 * Reads and writes CompanyTag as a JSON object with nullable string fields id and text, ignoring
 * any other keys. Reading clears mask bit 0 for id and bit 1 for text. When both keys appear the
 * mask is -4 and the constructor is called directly; otherwise the cached default-argument
 * constructor fills the missing fields from their declared defaults. Writing throws on a null
 * CompanyTag and emits both keys.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class CompanyTagJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyTag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

  /**
   * One adapter serves both fields, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<CompanyTag>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CompanyTag").append(')') }

  public override fun fromJson(reader: JsonReader): CompanyTag {
    var id: String? = null
    var text: String? = null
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

      // text
      1 -> {
        text = nullableStringAdapter.fromJson(reader)
        mask = mask and 2.inv()
      }

      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    if (mask == -4) {
      return CompanyTag(id, text)
    } else {
      val localConstructor: Constructor<CompanyTag> = this.constructorRef
          ?: CompanyTag::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: JSON {"id":"a"} leaves the mask at -2, so bit 1 makes text take its default null;
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(id,
          text,mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CompanyTag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)

    writer.endObject()
  }
}
