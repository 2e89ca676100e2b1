/*
 * Reads and writes MaintenanceProtocolRejection as a JSON object holding one required reason
 * string, through Moshi. With no optional field it needs no mask or defaults constructor and
 * always calls the plain constructor.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MaintenanceProtocolRejectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<MaintenanceProtocolRejection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MaintenanceProtocolRejection").append(')') }

  override fun fromJson(reader: JsonReader): MaintenanceProtocolRejection {
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped along with their values; if reason appears twice, the last value
      // wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for reason throws unexpectedNull here; a missing reason throws
        // missingProperty after endObject.
        0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
            reader)
      }
    }
    reader.endObject()
    return MaintenanceProtocolRejection(
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MaintenanceProtocolRejection?) {
    // Null input is refused; wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
