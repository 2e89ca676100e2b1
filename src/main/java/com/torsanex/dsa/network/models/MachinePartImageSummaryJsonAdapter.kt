/*
 * Converts MachinePartImageSummary objects to and from JSON objects with three nullable fields.
 * fromJson reads keys through the options table and records which fields were seen in a bit mask.
 * If every field appeared, it calls the ordinary constructor. Otherwise it hands the mask to the
 * synthetic defaults constructor, which it looks up by reflection once and caches in
 * constructorRef, so that fields which never appeared get the class defaults. toJson always writes
 * all three keys in a fixed order, writing nulls as JSON null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MachinePartImageSummaryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MachinePartImageSummary>() {
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(")
      append("MachinePartImageSummary")
      append(')')
    }

  /**
   * The indices 0, 1 and 2 returned by selectName map to the when branches in fromJson, so
   * reordering these names would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("imageFileRef", "imageHash",
      "machineInstanceIds")

  /**
   * imageFileRef and imageHash share this adapter, and it returns null for a JSON null instead of
   * throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageFileRef")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "machineInstanceIds")

  /**
   * Volatile makes a constructor cached by one thread visible to others; two threads racing here
   * only repeat the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MachinePartImageSummary>? = null

  public override fun fromJson(reader: JsonReader): MachinePartImageSummary {
    var imageFileRef: String? = null
    var imageHash: String? = null
    var machineInstanceIds: List<String>? = null
    // Every bit starts set, and reading a field clears its bit: bit 0 is imageFileRef, bit 1 is
    // imageHash and bit 2 is machineInstanceIds. An explicit JSON null still clears the bit, so
    // only a missing key keeps the class default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // imageFileRef
          imageFileRef = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // imageHash
          imageHash = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // machineInstanceIds
          machineInstanceIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 means the low three bits are all cleared. For example, JSON containing only
    // imageHash leaves 0xFFFFFFFD, which takes the reflective path.
    return if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MachinePartImageSummary(
        imageFileRef = imageFileRef,
        imageHash = imageHash,
        machineInstanceIds = machineInstanceIds
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MachinePartImageSummary> = this.constructorRef ?:
          MachinePartImageSummary::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with defaults, and the
      // trailing null fills its marker parameter.
      localConstructor.newInstance(
          imageFileRef,
          imageHash,
          machineInstanceIds,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws here instead of writing JSON null, unless the adapter is wrapped with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: MachinePartImageSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageFileRef")
    nullableStringAdapter.toJson(writer, value_.imageFileRef)
    writer.name("imageHash")
    nullableStringAdapter.toJson(writer, value_.imageHash)
    writer.name("machineInstanceIds")
    nullableListOfStringAdapter.toJson(writer, value_.machineInstanceIds)
    writer.endObject()
  }
}
