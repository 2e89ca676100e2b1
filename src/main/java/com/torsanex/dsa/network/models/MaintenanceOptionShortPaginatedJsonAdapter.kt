/*
 * Reads and writes MaintenanceOptionShortPaginated as a JSON object whose data rows go through a
 * list adapter that resolves MaintenanceOptionShort from the same Moshi instance. draw,
 * recordsTotal, recordsFiltered and data are required: an explicit null fails at once, and an
 * absent key fails after the object is closed. error is the only optional key, and a single mask
 * bit tracks it so its default can be applied when the key is missing.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MaintenanceOptionShortPaginatedJsonAdapter : JsonAdapter<MaintenanceOptionShortPaginated>{
  public constructor(moshi: Moshi) {
    // Index order here fixes the branch numbers in fromJson. error sits at index 3, which is why
    // its mask bit is 8.
    this.options = JsonReader.Options.of("draw", "recordsTotal", "recordsFiltered", "error",
        "data")
    this.longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "draw")
    this.nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "error")
    // Types.newParameterizedType builds List<MaintenanceOptionShort> at runtime, so Moshi supplies
    // a list adapter that hands each element to the MaintenanceOptionShort adapter.
    this.listOfMaintenanceOptionShortAdapter =
        moshi.adapter<List<MaintenanceOptionShort>>(Types.newParameterizedType(List::class.java,
        MaintenanceOptionShort::class.java), emptySet(), "data")
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(")
      append("MaintenanceOptionShortPaginated")
      append(')')
    }

  private val options: JsonReader.Options

  private val longAdapter: JsonAdapter<Long>

  private val nullableStringAdapter: JsonAdapter<String?>

  private val listOfMaintenanceOptionShortAdapter:
      JsonAdapter<List<MaintenanceOptionShort>>

  @Volatile
  private var constructorRef: Constructor<MaintenanceOptionShortPaginated>? = null

  public override fun fromJson(reader: JsonReader): MaintenanceOptionShortPaginated {
    var result0: MaintenanceOptionShortPaginated? = null
    // Only bit 3, value 8, is ever cleared, and only for error. The required properties are
    // checked with null tests instead of mask bits.
    var mask0 = -1
    var draw: Long? = null
    var recordsTotal: Long? = null
    var recordsFiltered: Long? = null
    var error: String? = null
    var data: List<MaintenanceOptionShort>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          draw = this.longAdapter.fromJson(reader)
          // A present key holding a JSON null is reported as an unexpected null right away, before
          // the rest of the object is read.
          if (draw == null) {
            throw Util.unexpectedNull("draw", "draw", reader)
          }
        }
        1 -> {
          recordsTotal = this.longAdapter.fromJson(reader)
          if (recordsTotal == null) {
            throw Util.unexpectedNull("recordsTotal", "recordsTotal", reader)
          }
        }
        2 -> {
          recordsFiltered = this.longAdapter.fromJson(reader)
          if (recordsFiltered == null) {
            throw Util.unexpectedNull("recordsFiltered", "recordsFiltered", reader)
          }
        }
        3 -> {
          error = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8).inv()
        }
        4 -> {
          data = this.listOfMaintenanceOptionShortAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 3 cleared is -9, which means error was present. The ordinary constructor is used
    // once each required value is confirmed non-null.
    if (mask0 == (-9).toInt()) {
      if (draw == null) {
        throw Util.missingProperty("draw", "draw", reader)
      }
      if (recordsTotal == null) {
        throw Util.missingProperty("recordsTotal", "recordsTotal", reader)
      }
      if (recordsFiltered == null) {
        throw Util.missingProperty("recordsFiltered", "recordsFiltered", reader)
      }
      result0 = MaintenanceOptionShortPaginated(
          draw = draw,
          recordsTotal = recordsTotal,
          recordsFiltered = recordsFiltered,
          error = error,
          data = data ?: throw Util.missingProperty("data_", "data", reader))
    } else {
      // Reached when mask0 is still -1, meaning error was absent. The defaults constructor sees
      // bit 3 set and uses error's declared default, and the required values are still checked
      // before the call.
      @Suppress("UNCHECKED_CAST")
      var constructor = this.constructorRef
      if (constructor == null) {
        // Long::class.javaPrimitiveType matches the primitive long parameters for the three
        // counts, and List::class.java is the erased type of data.
        constructor =
            MaintenanceOptionShortPaginated::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }
      return constructor.newInstance(
          /* draw = */draw ?: throw Util.missingProperty("draw", "draw", reader),
          /* recordsTotal = */recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal",
          reader),
          /* recordsFiltered = */recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
          "recordsFiltered", reader),
          /* error = */error,
          /* data = */data ?: throw Util.missingProperty("data_", "data", reader),
          /* mask0 = */mask0,
          /* DefaultConstructorMarker = */null)
    }
    return result0
  }

  public override fun toJson(writer: JsonWriter, value_: MaintenanceOptionShortPaginated?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("draw")
    this.longAdapter.toJson(writer, value_.draw)
    writer.name("recordsTotal")
    this.longAdapter.toJson(writer, value_.recordsTotal)
    writer.name("recordsFiltered")
    this.longAdapter.toJson(writer, value_.recordsFiltered)
    writer.name("error")
    this.nullableStringAdapter.toJson(writer, value_.error)
    writer.name("data")
    // The list adapter writes data as a JSON array, one object per row through the element
    // adapter.
    this.listOfMaintenanceOptionShortAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
