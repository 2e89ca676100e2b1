/*
 * Reads and writes a MaintenanceOptionIdentifier as a JSON object with two required string keys.
 * fromJson collects each key into a local, rejecting an explicit null at once and a missing key
 * only after the whole object has been read, then builds the value. toJson writes both keys back
 * in a fixed order. The Moshi instance is used once, at construction, to obtain the shared string
 * adapter.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MaintenanceOptionIdentifierJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MaintenanceOptionIdentifier>() {
  private val options: JsonReader.Options = JsonReader.Options.of("machineInstanceId",
      "maintenanceTemplateId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "machineInstanceId")

  /**
   * The capacity 49 is the exact length of the result: 21 characters for the prefix, 27 for the
   * type name and one for the closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MaintenanceOptionIdentifier").append(')') }

  public override fun fromJson(reader: JsonReader): MaintenanceOptionIdentifier {
    var machineInstanceId: String? = null
    var maintenanceTemplateId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws rather than being stored; if a key repeats, the later value
        // overwrites the earlier one.
        0 -> machineInstanceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "machineInstanceId", "machineInstanceId", reader)

        1 -> maintenanceTemplateId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("maintenanceTemplateId", "maintenanceTemplateId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MaintenanceOptionIdentifier(
        machineInstanceId = machineInstanceId ?: throw Util.missingProperty("machineInstanceId",
            "machineInstanceId", reader),
        maintenanceTemplateId = maintenanceTemplateId ?: throw
            Util.missingProperty("maintenanceTemplateId", "maintenanceTemplateId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MaintenanceOptionIdentifier?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("machineInstanceId")
    stringAdapter.toJson(writer, value_.machineInstanceId)
    writer.name("maintenanceTemplateId")
    stringAdapter.toJson(writer, value_.maintenanceTemplateId)
    writer.endObject()
  }
}
