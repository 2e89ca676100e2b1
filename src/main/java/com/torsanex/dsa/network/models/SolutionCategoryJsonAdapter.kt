/*
 * Converts SolutionCategory to and from JSON for Moshi. fromJson walks the object's keys and
 * matches each against a fixed name table. It decodes each value with a per-type delegate adapter
 * built once from the Moshi instance, and records in a bitmask which keys appeared. When all five
 * keys appeared it calls the primary constructor; otherwise it passes the mask to Kotlin's
 * defaults-aware synthetic constructor, which is found by reflection and cached across calls.
 * toJson writes the five fields back in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class SolutionCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SolutionCategory>() {
  /**
   * The order of names here fixes the indices that selectName returns, id being 0 and folders 4,
   * and these indices match both the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "updatedAt", "folders")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "updatedAt")

  private val nullableListOfSolutionFolderAdapter:
      JsonAdapter<List<SolutionFolder>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SolutionFolder::class.java), emptySet(), "folders")

  @Volatile
  private var constructorRef: Constructor<SolutionCategory>? = null

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("SolutionCategory").append(')') }

  override fun fromJson(reader: JsonReader): SolutionCategory {
    var id: Long? = null
    var name: String? = null
    var description: String? = null
    var updatedAt: OffsetDateTime? = null
    var folders: List<SolutionFolder>? = null
    // Starts with every bit set. Each key that is seen clears its own bit, even when its JSON
    // value is null, so the bits still set mark the parameters that should take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }

        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }

        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }

        3 -> {
          updatedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }

        4 -> {
          folders = nullableListOfSolutionFolderAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // All five properties were present, so the primary constructor can be used directly.
    if (mask0 == 0xffffffe0.toInt()) {
      return SolutionCategory(
        id = id,
        name = name,
        description = description,
        updatedAt = updatedAt,
        folders = folders
      )
    }
    // Example: input holding only id and name leaves mask0 as 0xfffffffc, so bits 2 to 4 tell the
    // synthetic constructor to give description, updatedAt and folders their defaults.
    val localConstructor: Constructor<SolutionCategory> = this.constructorRef ?:
        SolutionCategory::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, String::class.java, OffsetDateTime::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      id,
      name,
      description,
      updatedAt,
      folders,
      mask0,
      /* DefaultConstructorMarker */ null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SolutionCategory?) {
    // A null value is rejected rather than written; callers that want JSON null must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("updatedAt")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("folders")
    nullableListOfSolutionFolderAdapter.toJson(writer, value_.folders)
    writer.endObject()
  }
}
