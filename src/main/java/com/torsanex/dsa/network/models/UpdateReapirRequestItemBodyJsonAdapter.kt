/*
 * Converts UpdateReapirRequestItemBody to and from JSON objects with Moshi. fromJson reads the
 * four known names in any order, records in a bit mask which of them appeared, and then builds the
 * object either directly or through a cached reflective defaults constructor. toJson writes all
 * four names in a fixed order through the string and RepairType adapters.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateReapirRequestItemBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateReapirRequestItemBody>() {
  /**
   * The index of each name here is the value selectName returns, so the when branches in fromJson
   * depend on this order; adding or reordering names means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("machineInstanceId", "repairType",
      "comment", "imageFileRef")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "machineInstanceId")

  private val nullableRepairTypeAdapter: JsonAdapter<RepairType?> =
      moshi.adapter(RepairType::class.java, emptySet(), "repairType")

  @Volatile
  private var constructorRef: Constructor<UpdateReapirRequestItemBody>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UpdateReapirRequestItemBody)"

  override fun fromJson(reader: JsonReader): UpdateReapirRequestItemBody {
    var machineInstanceId: String? = null
    var repairType: RepairType? = null
    var comment: String? = null
    var imageFileRef: String? = null
    // Starts with every bit set; bit i is cleared when name i is read, even if its value is null,
    // so a set bit marks a parameter that should take its default. Example: only comment present
    // leaves 0xfffffffb.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated name overwrites the earlier value, and its mask bit stays cleared.
          machineInstanceId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          repairType = nullableRepairTypeAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          comment = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          imageFileRef = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask == 0xfffffff0.toInt()) {
      // All parameters default value are present: invoke the constructor directly.
      UpdateReapirRequestItemBody(machineInstanceId, repairType, comment, imageFileRef)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<UpdateReapirRequestItemBody> = this.constructorRef ?:
          UpdateReapirRequestItemBody::class.java.getDeclaredConstructor(String::class.java,
          RepairType::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(machineInstanceId, repairType, comment, imageFileRef, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateReapirRequestItemBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("machineInstanceId")
    nullableStringAdapter.toJson(writer, value_.machineInstanceId)
    writer.name("repairType")
    nullableRepairTypeAdapter.toJson(writer, value_.repairType)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value_.comment)
    writer.name("imageFileRef")
    nullableStringAdapter.toJson(writer, value_.imageFileRef)
    writer.endObject()
  }
}
