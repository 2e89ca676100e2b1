/*
 * Converts Machine objects to and from JSON objects with seven optional string keys, from id to
 * dashboardUrlMobile, and one nullable String adapter serves every key. fromJson reads the keys in
 * any order and records each key it sees by clearing that key's bit in mask0. If all seven keys
 * appeared, it uses the primary constructor. Otherwise it uses a cached reflective constructor
 * that receives the mask, so absent properties get their defaults. toJson writes the keys back in
 * the order of options.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MachineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Machine>() {
  /**
   * selectName returns a name's index in this list, which must match the branch numbers 0 to 6 in
   * fromJson; unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "machineType", "imageUrl",
      "brand", "dashboardUrlDesktop", "dashboardUrlTablet", "dashboardUrlMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Set when the first object with a missing key is read, and reused afterwards; concurrent first
   * calls may each look it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<Machine>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Machine").append(')')
  }

  override fun fromJson(reader: JsonReader): Machine {
    var id: String? = null
    var machineType: String? = null
    var imageUrl: String? = null
    var brand: String? = null
    var dashboardUrlDesktop: String? = null
    var dashboardUrlTablet: String? = null
    var dashboardUrlMobile: String? = null
    // Key index i maps to the bit value 1 shl i, from 1 for id up to 64 for dashboardUrlMobile.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          machineType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          dashboardUrlDesktop = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          dashboardUrlTablet = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          dashboardUrlMobile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with the low seven bits cleared, so every key was present; for example, an
    // object with only id and brand gives 0xfffffff6.
    if (mask0 == 0xffffff80.toInt()) {
      return Machine(
          id = id,
          machineType = machineType,
          imageUrl = imageUrl,
          brand = brand,
          dashboardUrlDesktop = dashboardUrlDesktop,
          dashboardUrlTablet = dashboardUrlTablet,
          dashboardUrlMobile = dashboardUrlMobile
      )
    }
    val localConstructorRef = this.constructorRef
    val constructor: Constructor<Machine> = localConstructorRef ?: Machine::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The argument order follows the parameter types passed to getDeclaredConstructor, and the
    // mask comes just before a null for the marker parameter.
    return constructor.newInstance(
        id,
        machineType,
        imageUrl,
        brand,
        dashboardUrlDesktop,
        dashboardUrlTablet,
        dashboardUrlMobile,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Machine?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("machineType")
    nullableStringAdapter.toJson(writer, value_.machineType)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("dashboardUrlDesktop")
    nullableStringAdapter.toJson(writer, value_.dashboardUrlDesktop)
    writer.name("dashboardUrlTablet")
    nullableStringAdapter.toJson(writer, value_.dashboardUrlTablet)
    writer.name("dashboardUrlMobile")
    nullableStringAdapter.toJson(writer, value_.dashboardUrlMobile)
    writer.endObject()
  }
}
