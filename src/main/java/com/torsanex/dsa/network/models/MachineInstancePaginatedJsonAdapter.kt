/*
 * Converts MachineInstancePaginated to and from JSON using adapters for Long, nullable String and
 * the MachineInstance list taken from Moshi. Reading rejects an explicit null for a non-null field
 * at its key, and rejects a missing required key once the object ends. Only error, the one
 * defaulted parameter, is tracked in the mask. The mask decides between the direct constructor and
 * a cached reflective defaults constructor.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MachineInstancePaginatedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MachineInstancePaginated>() {
  private val options: JsonReader.Options = JsonReader.Options.of("draw", "recordsTotal",
      "recordsFiltered", "error", "data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "draw")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  private val listOfMachineInstanceAdapter: JsonAdapter<List<MachineInstance>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MachineInstance::class.java),
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<MachineInstancePaginated>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MachineInstancePaginated").append(')') }

  override fun fromJson(reader: JsonReader): MachineInstancePaginated {
    // Boxed and nullable so that null can mean "not yet read", which is checked after the object
    // ends.
    var draw: Long? = null
    var recordsTotal: Long? = null
    var recordsFiltered: Long? = null
    var error: String? = null
    var data_: List<MachineInstance>? = null
    // Only bit 3, the position of error, is ever cleared; the required fields leave their bits set
    // because they have no default to fall back on.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for draw fails here with unexpectedNull instead of being stored.
            draw = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "draw", reader)
        }

        1 -> {
            recordsTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordsTotal",
                "recordsTotal", reader)
        }

        2 -> {
            recordsFiltered = longAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("recordsFiltered", "recordsFiltered", reader)
        }

        3 -> {
            error = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
            data_ = listOfMachineInstanceAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("data_", "data", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when error was read. For example, a body with draw, recordsTotal, recordsFiltered
    // and data but no error keeps mask0 at -1 and takes the reflective path.
    if (mask0 == 0xfffffff7.toInt()) {
      return MachineInstancePaginated(
        draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
        recordsTotal = recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal",
            reader),
        recordsFiltered = recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
            "recordsFiltered", reader),
        error = error,
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    }
    // Kotlin's synthetic constructor consults mask bits only for parameters that declare defaults,
    // so the set bits of the required fields are ignored. The Long parameters use the primitive
    // type to match the declared long.
    val localConstructor: Constructor<MachineInstancePaginated> = this.constructorRef ?:
        MachineInstancePaginated::class.java.getDeclaredConstructor(
        Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType,
        String::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    // Required values are checked again before the reflective call, so a missing key still fails
    // with missingProperty; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        draw ?: throw Util.missingProperty("draw", "draw", reader),
        recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
        recordsFiltered ?: throw Util.missingProperty("recordsFiltered", "recordsFiltered", reader),
        error,
        data_ ?: throw Util.missingProperty("data_", "data", reader),
        mask0,
    null)
  }

  override fun toJson(writer: JsonWriter, value_: MachineInstancePaginated?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written in declaration order; a null error is left to the writer's
    // null-serialization setting.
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
    listOfMachineInstanceAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
