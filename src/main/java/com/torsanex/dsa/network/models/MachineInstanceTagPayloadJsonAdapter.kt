/*
 * Converts MachineInstanceTagPayload objects to and from a JSON object with one required text key.
 * fromJson skips any other keys. It throws unexpectedNull when text is a JSON null and
 * missingProperty when text never appears, then calls the constructor directly. No mask or
 * reflective constructor is needed because the only property is required.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MachineInstanceTagPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MachineInstanceTagPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * The capacity of 47 equals the result's length: 21 + 25 + 1 characters.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MachineInstanceTagPayload").append(')')
  }

  override fun fromJson(reader: JsonReader): MachineInstanceTagPayload {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MachineInstanceTagPayload(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MachineInstanceTagPayload?) {
    // Null payloads are refused, so callers that want null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
