/*
 * Converts MachineInstanceListItem to and from JSON, handing each field to an adapter taken from
 * the shared Moshi instance. Reading fills local variables, and a bitmask records which keys were
 * seen. When all six were seen, it calls the normal constructor. Otherwise it calls Kotlin's
 * defaults constructor through reflection and caches that constructor. Writing emits all six names
 * in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MachineInstanceListItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MachineInstanceListItem>() {
  /**
   * selectName returns the position in this list, so the branch numbers in fromJson must stay in
   * step with the order here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "serialNo", "name",
      "imageUrl", "tags", "machine")

  /**
   * One adapter serves all four String fields; the "id" argument only names the property in
   * Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableListOfMachineInstanceTagAdapter: JsonAdapter<List<MachineInstanceTag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MachineInstanceTag::class.java),
      emptySet(), "tags")

  private val nullableMachineAdapter: JsonAdapter<Machine?> = moshi.adapter(Machine::class.java,
      emptySet(), "machine")

  @Volatile
  private var constructorRef: Constructor<MachineInstanceListItem>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MachineInstanceListItem").append(')') }

  override fun fromJson(reader: JsonReader): MachineInstanceListItem {
    var id: String? = null
    var serialNo: String? = null
    var name: String? = null
    var imageUrl: String? = null
    var tags: List<MachineInstanceTag>? = null
    var machine: Machine? = null
    // All bits start set, and reading key n clears bit n, so a bit still set later means that
    // parameter was absent and takes its default. A key present with a JSON null still clears its
    // bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
            serialNo = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
            imageUrl = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
            tags = nullableListOfMachineInstanceTagAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
            machine = nullableMachineAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Having seen all six keys leaves only the upper bits, 0xffffffc0. If only id and name were
    // read, for example, mask0 is 0xfffffffa and the reflective path runs.
    if (mask0 == 0xffffffc0.toInt()) {
      return MachineInstanceListItem(
        id = id,
        serialNo = serialNo,
        name = name,
        imageUrl = imageUrl,
        tags = tags,
        machine = machine
      )
    }
    // Matches the synthetic defaults constructor: the six properties, then the int mask and a
    // marker parameter.
    val localConstructor: Constructor<MachineInstanceListItem> = this.constructorRef ?:
        MachineInstanceListItem::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        List::class.java,
        Machine::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { this.constructorRef = it }
    // The trailing null fills the marker slot.
    return localConstructor.newInstance(
        id,
        serialNo,
        name,
        imageUrl,
        tags,
        machine,
        mask0,
    null)
  }

  override fun toJson(writer: JsonWriter, value_: MachineInstanceListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written even when its value is null; whether that null pair reaches the output
    // is decided by the writer's null-serialization setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("serialNo")
    nullableStringAdapter.toJson(writer, value_.serialNo)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("tags")
    nullableListOfMachineInstanceTagAdapter.toJson(writer, value_.tags)
    writer.name("machine")
    nullableMachineAdapter.toJson(writer, value_.machine)
    writer.endObject()
  }
}
