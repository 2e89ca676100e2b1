/*
 * Converts MachineInstanceReservationPayload objects to and from JSON objects with the keys
 * companyId, machineInstanceId, reservedFrom and reservedTo. fromJson reads the keys in any order.
 * It rejects the first three when they are null or absent, and records in a bit mask whether
 * reservedTo appeared. If reservedTo appeared, the plain constructor runs. If it did not, a
 * reflective constructor that takes the mask runs, so reservedTo gets its declared default. toJson
 * writes all four keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDate

class MachineInstanceReservationPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MachineInstanceReservationPayload>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companyId",
      "machineInstanceId", "reservedFrom", "reservedTo")

  /**
   * Serves both companyId and machineInstanceId. Its fromJson can still return null for a JSON
   * null, which the callers turn into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "companyId")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "reservedFrom")

  /**
   * Same LocalDate lookup as above, but typed nullable so that reservedTo can hold a JSON null.
   */
  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "reservedTo")

  @Volatile
  private var constructorRef: Constructor<MachineInstanceReservationPayload>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MachineInstanceReservationPayload").append(')')
  }

  override fun fromJson(reader: JsonReader): MachineInstanceReservationPayload {
    var companyId: String? = null
    var machineInstanceId: String? = null
    var reservedFrom: LocalDate? = null
    var reservedTo: LocalDate? = null
    // Bit 3 (value 8) starts set and is cleared only when the reservedTo key is read, even when
    // its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws unexpectedNull here, while a key that never appears
          // throws missingProperty after the loop.
          companyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companyId",
              "companyId", reader)
        }
        1 -> {
          machineInstanceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("machineInstanceId",
              "machineInstanceId", reader)
        }
        2 -> {
          reservedFrom = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservedFrom",
              "reservedFrom", reader)
        }
        3 -> {
          reservedTo = nullableLocalDateAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with bit 3 cleared, meaning reservedTo was present; for example,
    // {"reservedTo": null} passes null rather than the default.
    if (mask0 == 0xfffffff7.toInt()) {
      return MachineInstanceReservationPayload(
          companyId = companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
          machineInstanceId = machineInstanceId ?: throw Util.missingProperty("machineInstanceId",
              "machineInstanceId", reader),
          reservedFrom = reservedFrom ?: throw Util.missingProperty("reservedFrom", "reservedFrom",
              reader),
          reservedTo = reservedTo
      )
    }
    val localConstructorRef = this.constructorRef
    val constructor: Constructor<MachineInstanceReservationPayload> = localConstructorRef ?:
        MachineInstanceReservationPayload::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, LocalDate::class.java, LocalDate::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The mask is still -1 here, so the constructor fills reservedTo from its default, and the
    // trailing null fills the marker parameter.
    return constructor.newInstance(
        companyId ?: throw Util.missingProperty("companyId", "companyId", reader),
        machineInstanceId ?: throw Util.missingProperty("machineInstanceId", "machineInstanceId",
            reader),
        reservedFrom ?: throw Util.missingProperty("reservedFrom", "reservedFrom", reader),
        reservedTo,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MachineInstanceReservationPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyId")
    stringAdapter.toJson(writer, value_.companyId)
    writer.name("machineInstanceId")
    stringAdapter.toJson(writer, value_.machineInstanceId)
    writer.name("reservedFrom")
    localDateAdapter.toJson(writer, value_.reservedFrom)
    writer.name("reservedTo")
    nullableLocalDateAdapter.toJson(writer, value_.reservedTo)
    writer.endObject()
  }
}
