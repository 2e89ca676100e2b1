/*
 * Converts MachinePayload objects to and from JSON objects. Four string fields are required and
 * imageFilename is optional. fromJson rejects a JSON null for any required field as soon as it is
 * read, and it rejects a missing required key only after the whole object has been consumed. A bit
 * mask tracks only imageFilename, and it chooses between the direct constructor and a reflectively
 * cached synthetic defaults constructor. toJson always writes all five keys in the same order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MachinePayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MachinePayload>() {
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(")
      append("MachinePayload")
      append(')')
    }

  /**
   * The position of each name gives the index that the when branches in fromJson match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("machineType", "imageFilename",
      "dashboardUrlDesktop", "dashboardUrlTablet", "dashboardUrlMobile")

  /**
   * This non-null adapter serves all four required URL and type fields, while the nullable adapter
   * below serves imageFilename only.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "machineType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageFilename")

  @Volatile
  private var constructorRef: Constructor<MachinePayload>? = null

  public override fun fromJson(reader: JsonReader): MachinePayload {
    var machineType: String? = null
    var imageFilename: String? = null
    var dashboardUrlDesktop: String? = null
    var dashboardUrlTablet: String? = null
    var dashboardUrlMobile: String? = null
    // Only bit 1, for imageFilename, is ever cleared, because the required fields have no defaults
    // and are checked against null instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // machineType
          machineType = stringAdapter.fromJson(reader)
          // A present key whose value is null fails here, and the unexpectedNull error names the
          // field.
          if (machineType == null) {
            throw Util.unexpectedNull("machineType", "machineType", reader)
          }
        }
        1 -> {
          // imageFilename
          imageFilename = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 even when the value is null makes an explicit null override the
          // default.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // dashboardUrlDesktop
          dashboardUrlDesktop = stringAdapter.fromJson(reader)
          if (dashboardUrlDesktop == null) {
            throw Util.unexpectedNull("dashboardUrlDesktop", "dashboardUrlDesktop", reader)
          }
        }
        3 -> {
          // dashboardUrlTablet
          dashboardUrlTablet = stringAdapter.fromJson(reader)
          if (dashboardUrlTablet == null) {
            throw Util.unexpectedNull("dashboardUrlTablet", "dashboardUrlTablet", reader)
          }
        }
        4 -> {
          // dashboardUrlMobile
          dashboardUrlMobile = stringAdapter.fromJson(reader)
          if (dashboardUrlMobile == null) {
            throw Util.unexpectedNull("dashboardUrlMobile", "dashboardUrlMobile", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFD means imageFilename was present in the JSON, so the constructor can take every
    // value as read.
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MachinePayload(
          machineType = machineType ?: throw Util.missingProperty("machineType", "machineType",
              reader),
          imageFilename = imageFilename,
          dashboardUrlDesktop = dashboardUrlDesktop ?: throw
              Util.missingProperty("dashboardUrlDesktop", "dashboardUrlDesktop", reader),
          dashboardUrlTablet = dashboardUrlTablet ?: throw
              Util.missingProperty("dashboardUrlTablet", "dashboardUrlTablet", reader),
          dashboardUrlMobile = dashboardUrlMobile ?: throw
              Util.missingProperty("dashboardUrlMobile", "dashboardUrlMobile", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MachinePayload> = this.constructorRef ?:
          MachinePayload::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // This branch is reached only when imageFilename was absent. The mask keeps bit 1 set so the
      // constructor applies its default, the same required-field checks run first, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          machineType ?: throw Util.missingProperty("machineType", "machineType", reader),
          imageFilename,
          dashboardUrlDesktop ?: throw Util.missingProperty("dashboardUrlDesktop",
              "dashboardUrlDesktop", reader),
          dashboardUrlTablet ?: throw Util.missingProperty("dashboardUrlTablet",
              "dashboardUrlTablet", reader),
          dashboardUrlMobile ?: throw Util.missingProperty("dashboardUrlMobile",
              "dashboardUrlMobile", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Passing null throws rather than writing JSON null, and nullSafe is the way to allow nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: MachinePayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("machineType")
    stringAdapter.toJson(writer, value_.machineType)
    writer.name("imageFilename")
    nullableStringAdapter.toJson(writer, value_.imageFilename)
    writer.name("dashboardUrlDesktop")
    stringAdapter.toJson(writer, value_.dashboardUrlDesktop)
    writer.name("dashboardUrlTablet")
    stringAdapter.toJson(writer, value_.dashboardUrlTablet)
    writer.name("dashboardUrlMobile")
    stringAdapter.toJson(writer, value_.dashboardUrlMobile)
    writer.endObject()
  }
}
