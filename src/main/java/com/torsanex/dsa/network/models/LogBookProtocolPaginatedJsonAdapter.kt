/*
 * Converts LogBookProtocolPaginated to and from JSON with Moshi, using adapters fetched once from
 * the given Moshi. fromJson gathers each known key into a local, skips unknown keys, and records
 * in a bit mask whether the optional error key appeared. That mask then picks between the plain
 * constructor and a reflectively found one that fills defaults.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogBookProtocolPaginatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LogBookProtocolPaginated>() {
  /**
   * The index in this list is what selectName returns, so the when branches 0 to 4 depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("draw",
      "recordsTotal", "recordsFiltered", "error", "data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "draw")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  private val listOfLogBookProtocolAdapter: JsonAdapter<List<LogBookProtocol>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LogBookProtocol::class.java),
      emptySet(), "data")

  /**
   * Cached after the first lookup; Volatile makes the write visible to other threads, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LogBookProtocolPaginated>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LogBookProtocolPaginated").append(')')
    }

  override fun fromJson(reader: JsonReader): LogBookProtocolPaginated? {
    var draw: Long? = null
    var recordsTotal: Long? = null
    var recordsFiltered: Long? = null
    var error: String? = null
    var data: List<LogBookProtocol>? = null
    // All bits set means no optional parameter has been given yet; bit 3 belongs to error, the
    // fourth constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key holding JSON null throws here, while an absent key throws later as
          // missing; a repeated key overwrites the earlier value.
          draw = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "draw",
              reader)
        }
        1 -> {
          recordsTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordsTotal",
              "recordsTotal", reader)
        }
        2 -> {
          recordsFiltered = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "recordsFiltered", "recordsFiltered", reader)
        }
        3 -> {
          error = nullableStringAdapter.fromJson(reader)
          // Clearing bit 3 records that error was given, even as JSON null, so its default is not
          // applied.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          data = listOfLogBookProtocolAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Error is the only parameter with a default, so this value means it was present and the
    // primary constructor suffices.
    return if (mask0 == 0xfffffff7.toInt()) {
      LogBookProtocolPaginated(
        draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
        recordsTotal = recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal",
            reader),
        recordsFiltered = recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
            "recordsFiltered", reader),
        error = error,
        data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // With error absent, mask0 stays -1, and the constructor taking the mask and marker uses the
      // set bit to give error its declared default of null.
      @Suppress("DEPRECATION_ERROR")
      val localConstructor = constructorRef ?:
          LogBookProtocolPaginated::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      localConstructor.newInstance(
          draw ?: throw Util.missingProperty("draw", "draw", reader),
          recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
          recordsFiltered ?: throw Util.missingProperty("recordsFiltered", "recordsFiltered",
              reader),
          error,
          data ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes the five keys in declaration order; a null value_ throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: LogBookProtocolPaginated?) {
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
    listOfLogBookProtocolAdapter.toJson(writer, value_.data)

    writer.endObject()
  }
}
