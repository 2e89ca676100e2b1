/*
 * Reads and writes CompanyPublicPaginated, a JSON object with three Long counters, a nullable
 * error string and a list of CompanyPublic. draw, recordsTotal, recordsFiltered and data are
 * required: an explicit null throws through Util.unexpectedNull, and an absent key throws through
 * Util.missingProperty. Only error has a default, so the mask tracks just that field and decides
 * between a direct constructor call and the reflective default-argument constructor. toJson writes
 * all five keys in declaration order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
public class CompanyPublicPaginatedJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompanyPublicPaginated>() {
  private val options: JsonReader.Options = JsonReader.Options.of("draw", "recordsTotal",
      "recordsFiltered", "error", "data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "draw")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  /**
   * Built for the parameterized type List<CompanyPublic>, so each element goes through whatever
   * adapter Moshi holds for CompanyPublic.
   */
  private val listOfCompanyPublicAdapter: JsonAdapter<List<CompanyPublic>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CompanyPublic::class.java),
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<CompanyPublicPaginated>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CompanyPublicPaginated").append(')') }

  public override fun fromJson(reader: JsonReader): CompanyPublicPaginated {
    // Each bit cleared marks a defaulted parameter that was present in the JSON
    var mask: Int = -1
    var draw: Long? = null
    var recordsTotal: Long? = null
    var recordsFiltered: Long? = null
    var error: String? = null
    var data: List<CompanyPublic>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // draw
      0 -> {
        // The ?: branch rejects an explicit JSON null for this non-null Long with an exception
        // that names the field.
        draw = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "draw", reader)
      }

      // recordsTotal
      1 -> {
        recordsTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordsTotal",
            "recordsTotal", reader)
      }

      // recordsFiltered
      2 -> {
        recordsFiltered = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recordsFiltered", "recordsFiltered", reader)
      }

      // error
      3 -> {
        error = nullableStringAdapter.fromJson(reader)
        // Bit 3 is cleared because error is the fourth constructor parameter; a JSON null here
        // still counts as present.
        mask = mask and 8.inv()
      }

      // data
      4 -> {
        data = listOfCompanyPublicAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
      }

      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // -9 is -1 with bit 3 cleared, meaning error was in the JSON, so the normal constructor gets
    // every value. The named arguments keep this call independent of parameter order.
    if (mask == -9) {
      return CompanyPublicPaginated(
        draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
        recordsTotal = recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
        recordsFiltered = recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
            "recordsFiltered", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        error = error)
    } else {
      // Reached when error is absent: the mask stays -1 with bit 3 set, so the synthetic
      // constructor substitutes error's default, while the required fields are still checked for
      // absence first.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CompanyPublicPaginated> = this.constructorRef
          ?: CompanyPublicPaginated::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
        // Arguments follow the declared parameter order draw, recordsTotal, recordsFiltered,
        // error, data, followed by the mask and a null marker.
        return localConstructor.newInstance(
          draw ?: throw Util.missingProperty("draw", "draw", reader),
          recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
          recordsFiltered ?: throw Util.missingProperty("recordsFiltered", "recordsFiltered", reader),
            error,
            data ?: throw Util.missingProperty("data_", "data", reader),
          mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CompanyPublicPaginated?) {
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
    listOfCompanyPublicAdapter.toJson(writer, value_.data)

    writer.endObject()
  }
}
