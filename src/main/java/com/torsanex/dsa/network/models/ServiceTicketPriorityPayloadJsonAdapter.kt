/*
 * Converts ServiceTicketPriorityPayload to and from a JSON object with one priority key. Reading
 * walks the object's keys and hands the priority value to an enum adapter taken from the Moshi
 * instance, skipping other keys. Writing emits that one key through the same adapter.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ServiceTicketPriorityPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ServiceTicketPriorityPayload>() {
  /**
   * selectName returns 0 for priority and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priority")

  private val serviceTicketPriorityAdapter: JsonAdapter<ServiceTicketPriority> =
      moshi.adapter(ServiceTicketPriority::class.java, emptySet(), "priority")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ServiceTicketPriorityPayload").append(')')
  }

  public override fun fromJson(reader: JsonReader): ServiceTicketPriorityPayload {
    var priority: ServiceTicketPriority? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
              // An explicit JSON null fails at once; if the key repeats, the last value wins.
              priority = serviceTicketPriorityAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("priority", "priority", reader)
          }

        -1 -> {
          // selectName leaves an unknown key unconsumed, so both its name and its value must be
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty, which is distinct from the explicit-null
    // error above.
    return ServiceTicketPriorityPayload(
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ServiceTicketPriorityPayload?): Unit {
      // Null payloads are refused; callers who need null output must use the nullSafe wrapper.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("priority")
      serviceTicketPriorityAdapter.toJson(writer, value_.priority)
      writer.endObject()
  }
}
