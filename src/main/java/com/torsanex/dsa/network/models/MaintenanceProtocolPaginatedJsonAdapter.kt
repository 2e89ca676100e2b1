/*
 * Converts MaintenanceProtocolPaginated to and from JSON through Moshi, using delegate adapters
 * built once from the given Moshi. fromJson reads the keys into locals, then builds the result
 * with the plain constructor when the optional error key was present, or with a reflected defaults
 * constructor cached in constructorRef when it was absent. toJson writes all five keys in a fixed
 * order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MaintenanceProtocolPaginatedJsonAdapter(moshi: Moshi) : JsonAdapter<MaintenanceProtocolPaginated>() {
  /**
   * selectName numbers these keys by position, draw 0 through data 4, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("draw", "recordsTotal",
      "recordsFiltered", "error", "data")

  /**
   * One Long adapter serves draw, recordsTotal and recordsFiltered; the name argument only labels
   * error messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "draw")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  private val listOfMaintenanceProtocolWithTicketAdapter:
      JsonAdapter<List<MaintenanceProtocolWithTicket>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      MaintenanceProtocolWithTicket::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<MaintenanceProtocolPaginated>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MaintenanceProtocolPaginated").append(')') }

  override fun fromJson(reader: JsonReader): MaintenanceProtocolPaginated {
    var draw: Long? = null
    var recordsTotal: Long? = null
    var recordsFiltered: Long? = null
    var error: String? = null
    var data_: List<MaintenanceProtocolWithTicket>? = null
    // Each set bit tells the defaults constructor to use that parameter's default; starting at -1
    // sets all bits, and only bit 3, for error, the fourth parameter, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped with their values; a repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here fails at once with unexpectedNull, while an absent key fails after the
        // loop with missingProperty.
        0 -> draw = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "draw", reader)
        1 -> recordsTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordsTotal",
            "recordsTotal", reader)
        2 -> recordsFiltered = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordsFiltered",
            "recordsFiltered", reader)
        3 -> {
          error = nullableStringAdapter.fromJson(reader)
          // -1 and 0xfffffff7 gives 0xfffffff7 (-9). An explicit JSON null also clears the bit, so
          // the null is kept rather than the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> data_ = listOfMaintenanceProtocolWithTicketAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
      }
    }
    reader.endObject()
    // Equal only when error was read, so every argument is known and no defaults are needed.
    return if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST") MaintenanceProtocolPaginated(
          draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
          recordsTotal = recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal",
          reader),
          recordsFiltered = recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
          "recordsFiltered", reader),
          error = error,
          data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // An optional property was absent: go through the synthetic defaults constructor
      val localConstructor: Constructor<MaintenanceProtocolPaginated> = this.constructorRef
          ?: MaintenanceProtocolPaginated::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Takes the five values, the mask and null for the marker parameter; with bit 3 still set,
      // error's declared default replaces the null passed for it.
      localConstructor.newInstance(
          draw ?: throw Util.missingProperty("draw", "draw", reader),
          recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
          recordsFiltered ?: throw Util.missingProperty("recordsFiltered", "recordsFiltered", reader),
          error,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MaintenanceProtocolPaginated?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("draw")
    longAdapter.toJson(writer, value_.draw)
    writer.name("recordsTotal")
    longAdapter.toJson(writer, value_.recordsTotal)
    writer.name("recordsFiltered")
    longAdapter.toJson(writer, value_.recordsFiltered)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("data")
    listOfMaintenanceProtocolWithTicketAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
