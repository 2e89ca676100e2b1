/*
 * Converts ServiceTicketConversationPaginated to and from JSON with Moshi, passing each field to a
 * child adapter obtained from the Moshi instance at construction. fromJson reads keys in any order
 * into nullable locals, then builds the object. It rejects the three counters and data when they
 * are JSON null or absent. A bit mask records whether the optional error key appeared, and that
 * decides between the plain constructor and a cached reflective one that fills in defaults. toJson
 * writes all five keys back in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ServiceTicketConversationPaginatedJsonAdapter(moshi: Moshi) :
    JsonAdapter<ServiceTicketConversationPaginated>() {
  /**
   * selectName returns indexes in this order, so the when branches 0 to 4 in fromJson must follow
   * it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("draw", "recordsTotal",
      "recordsFiltered", "error", "data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "draw")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  private val listOfServiceTicketConversationAdapter:
      JsonAdapter<List<ServiceTicketConversation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ServiceTicketConversation::class.java), emptySet(), "data")

  /**
   * Cached constructor for the defaults path, looked up the first time it is needed; concurrent
   * first calls may each look it up, and either stored value serves.
   */
  @Volatile
  private var constructorRef: Constructor<ServiceTicketConversationPaginated>? = null

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ServiceTicketConversationPaginated").append(')') }

  public override fun fromJson(reader: JsonReader): ServiceTicketConversationPaginated {
    var draw1: Long? = null
    var recordsTotal1: Long? = null
    var recordsFiltered1: Long? = null
    var error1: String? = null
    var data_1: List<ServiceTicketConversation>? = null
    // Starts with every bit set; a set bit marks a parameter that should take its default, and
    // reading error clears bit 3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys are skipped together with their values, so extra fields in the
          // response are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> draw1 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "draw", reader)
        1 -> recordsTotal1 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordsTotal", "recordsTotal",
            reader)
        2 -> recordsFiltered1 = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recordsFiltered", "recordsFiltered", reader)
        3 -> {
          error1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> data_1 = listOfServiceTicketConversationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
      }
    }
    reader.endObject()
    // Example: if error is present, even as null, the mask becomes 0xfffffff7 and the plain
    // constructor is used; if error is absent, the mask stays -1, so the reflective path lets
    // error default to null.
    return if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ServiceTicketConversationPaginated(
        draw = draw1 ?: throw Util.missingProperty("draw", "draw", reader),
        recordsTotal = recordsTotal1 ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
        recordsFiltered = recordsFiltered1 ?: throw Util.missingProperty("recordsFiltered", "recordsFiltered", reader),
        error = error1,
        data = data_1 ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (once)
      val localConstructor: Constructor<ServiceTicketConversationPaginated> = this.constructorRef ?:
          ServiceTicketConversationPaginated::class.java.getDeclaredConstructor(
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Required fields are checked here as well, so a missing draw, recordsTotal, recordsFiltered
      // or data throws before the object exists; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          draw1 ?: throw Util.missingProperty("draw", "draw", reader),
          recordsTotal1 ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
          recordsFiltered1 ?: throw Util.missingProperty("recordsFiltered", "recordsFiltered", reader),
          error1,
          data_1 ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, including error, under fixed key names and in declaration order.
   */
  public override fun toJson(writer: JsonWriter, value_: ServiceTicketConversationPaginated?) {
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
    listOfServiceTicketConversationAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
