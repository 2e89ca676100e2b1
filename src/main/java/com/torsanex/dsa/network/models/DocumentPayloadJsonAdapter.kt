/*
 * Reads and writes a DocumentPayload as a JSON object with three string keys: filename,
 * parentDirectory and contentType. A single String adapter fetched from Moshi handles every value.
 * fromJson skips unknown keys and rejects both explicit nulls and missing keys before calling the
 * constructor. toJson writes the keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
@OptIn(ExperimentalStdlibApi::class)
class DocumentPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentPayload>() {
  /**
   * Option indexes 0 to 2 follow this order and pick the branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filename", "parentDirectory",
      "contentType")

  /**
   * One non-null String adapter is shared by all three properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filename")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DocumentPayload").append(')')
  }

  override fun fromJson(reader: JsonReader): DocumentPayload {
    var filename: String? = null
    var parentDirectory: String? = null
    var contentType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails immediately with the key's name. Any later duplicate of a key
        // overwrites the earlier value.
        0 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename",
            "filename", reader)
        1 -> parentDirectory = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("parentDirectory", "parentDirectory", reader)
        2 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
            "contentType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each property is required, so a key that never appeared throws missingProperty here.
    return DocumentPayload(
        filename = filename ?: throw Util.missingProperty("filename", "filename", reader),
        parentDirectory = parentDirectory ?: throw Util.missingProperty("parentDirectory",
            "parentDirectory", reader),
        contentType = contentType ?: throw Util.missingProperty("contentType", "contentType",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DocumentPayload?) {
    // A null value is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filename")
    stringAdapter.toJson(writer, value_.filename)

    writer.name("parentDirectory")
    stringAdapter.toJson(writer, value_.parentDirectory)

    writer.name("contentType")
    stringAdapter.toJson(writer, value_.contentType)

    writer.endObject()
  }
}
