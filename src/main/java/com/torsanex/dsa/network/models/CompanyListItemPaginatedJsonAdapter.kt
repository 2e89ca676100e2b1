/*
 * Converts JSON objects to and from CompanyListItemPaginated, handing each field to a Moshi
 * adapter for Long, nullable String or List of CompanyListItem. Reading goes through the object
 * once, matches keys against a fixed name list, keeps the values in nullable locals and records in
 * a bit mask whether error appeared. It then calls the primary constructor directly, or calls the
 * Kotlin defaults constructor, found by reflection and cached, so that error takes its declared
 * default. Writing emits all five keys in one fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyListItemPaginatedJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyListItemPaginated>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 to 4 rely on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("draw", "recordsTotal",
      "recordsFiltered", "error", "data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "draw")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  private val listOfCompanyListItemAdapter: JsonAdapter<List<CompanyListItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CompanyListItem::class.java),
      emptySet(), "data")

  /**
   * Caches the defaults constructor. Threads that read at the same time may each look it up, but
   * they all store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CompanyListItemPaginated>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CompanyListItemPaginated").append(')') }

  override fun fromJson(reader: JsonReader): CompanyListItemPaginated {
    var value_0_draw: Long? = null
    var value_1_recordsTotal: Long? = null
    var value_2_recordsFiltered: Long? = null
    var value_3_error: String? = null
    // Starts with every bit set. Bit 3 stands for error, the fourth constructor parameter, and is
    // cleared once that key is read.
    var mask_3_error: Int = -1
    var value_4_data: List<CompanyListItem>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> value_0_draw = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw",
            "draw", reader)
        1 -> value_1_recordsTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "recordsTotal", "recordsTotal", reader)
        2 -> value_2_recordsFiltered = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recordsFiltered", "recordsFiltered", reader)
        3 -> {
          value_3_error = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null counts as
          // supplied.
          mask_3_error = mask_3_error and 0b11111111111111111111111111110111.toInt()
        }
        // A JSON null for data, or for any count, throws at once. A missing key throws only later,
        // when the object is built.
        4 -> value_4_data = listOfCompanyListItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For example, with an error key present the mask equals -9 (every bit but 8), so the direct
    // call runs. Without that key the mask stays -1 and the else branch runs.
    if (mask_3_error == 0b11111111111111111111111111110111.toInt()) {
       // All parameters with defaults are set, invoke the constructor directly
       return CompanyListItemPaginated(
           draw = value_0_draw ?: throw Util.missingProperty("draw", "draw", reader),
           recordsTotal = value_1_recordsTotal ?: throw Util.missingProperty("recordsTotal",
               "recordsTotal", reader),
           recordsFiltered = value_2_recordsFiltered ?:
               throw Util.missingProperty("recordsFiltered", "recordsFiltered", reader),
           error = value_3_error,
           data = value_4_data ?: throw Util.missingProperty("data_", "data", reader)
       )
    } else {
       // Reflectively invoke the synthetic defaults constructor
       @Suppress("UNCHECKED_CAST")
       val localConstructor: Constructor<CompanyListItemPaginated> =
           this.constructorRef ?:
           CompanyListItemPaginated::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
           Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
           List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
           this.constructorRef = it }
       // The mask fills the synthetic bitmask slot, so the constructor sees error's bit still set
       // and uses its default of null. The trailing null fills the marker parameter.
       return localConstructor.newInstance(
           value_0_draw ?: throw Util.missingProperty("draw", "draw", reader),
           value_1_recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal",
               reader),
           value_2_recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
               "recordsFiltered", reader),
           value_3_error,
           value_4_data ?: throw Util.missingProperty("data_", "data", reader),
           mask_3_error, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CompanyListItemPaginated?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order as the options list. error goes through the nullable
    // adapter, so the writer's own null settings decide how a null error is written.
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
    listOfCompanyListItemAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
