/*
 * Converts SolutionPaginated to and from JSON through Moshi, handing each field to an adapter
 * built once from the Moshi instance. fromJson accepts names in any order and uses a bit mask to
 * track which defaulted properties appeared. It then builds the result with either the plain
 * constructor or the synthetic defaults constructor. toJson writes all three properties back in a
 * fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SolutionPaginatedJsonAdapter(moshi: Moshi) : JsonAdapter<SolutionPaginated>() {
  /**
   * The order of names sets the index selectName returns: 0 for currentPage, 1 for next, 2 for
   * data, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPage", "next", "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "currentPage")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "next")

  private val listOfSolutionListItemAdapter: JsonAdapter<List<SolutionListItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SolutionListItem::class.java),
      emptySet(), "data")

  /**
   * Caches the synthetic defaults constructor after the first reflective lookup, and is volatile
   * so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<SolutionPaginated>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SolutionPaginated").append(')')
  }

  override fun fromJson(reader: JsonReader): SolutionPaginated {
    var currentPage: Int? = null
    var next: Boolean? = null
    var data: List<SolutionListItem>? = null
    // All bits start set. Bit 0 is cleared once currentPage is read and bit 1 once next is read,
    // even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentPage = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          next = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // An explicit null for data fails here, while a missing data key fails only after the
          // object ends.
          data = listOfSolutionListItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
	        // Unknown name, skip it.
	        reader.skipName()
	        reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing both defaulted properties leaves 0xfffffffc, so the plain constructor is used. With
    // only data present, mask0 stays -1 and the defaults path runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return SolutionPaginated(
        currentPage = currentPage,
        next = next,
        data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SolutionPaginated> = this.constructorRef ?: SolutionPaginated::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each bit still set in mask0 makes the defaults constructor use that parameter's declared
      // default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          currentPage,
          next,
          data ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SolutionPaginated?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPage")
    nullableIntAdapter.toJson(writer, value.currentPage)
    writer.name("next")
    nullableBooleanAdapter.toJson(writer, value.next)
    writer.name("data")
    listOfSolutionListItemAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
