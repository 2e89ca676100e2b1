/*
 * Converts MachineInstanceTag objects to and from JSON objects with optional id and text keys.
 * fromJson clears one mask bit for each key it sees. If both keys were seen, the primary
 * constructor runs; otherwise a cached reflective constructor receives the mask, so the missing
 * properties get their defaults.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MachineInstanceTagJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MachineInstanceTag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<MachineInstanceTag>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MachineInstanceTag").append(')')
  }

  override fun fromJson(reader: JsonReader): MachineInstanceTag {
    var id: String? = null
    var text: String? = null
    // Bit 0 (value 1) stands for id and bit 1 (value 2) for text, and both start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, which means both keys appeared.
    if (mask0 == 0xfffffffc.toInt()) {
      return MachineInstanceTag(
          id = id,
          text = text
      )
    }
    val localConstructorRef = this.constructorRef
    val constructor: Constructor<MachineInstanceTag> = localConstructorRef ?:
        MachineInstanceTag::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // For example, if only "id" is present, mask0 stays at 0xfffffffe (-2), so text falls back to
    // its default.
    return constructor.newInstance(
        id,
        text,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MachineInstanceTag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written, but a null value is dropped along with its name unless the
    // writer has serializeNulls enabled.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
