/*
 * Converts SolutionDashboard to and from JSON, handing the categories list to a Moshi list adapter
 * that decodes each element as a SolutionCategory. fromJson skips unknown keys and tracks in a
 * one-bit mask whether categories appeared. It then uses either the primary constructor or a
 * cached reflective defaults constructor.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SolutionDashboardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SolutionDashboard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  private val nullableListOfSolutionCategoryAdapter:
      JsonAdapter<List<SolutionCategory>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SolutionCategory::class.java), emptySet(), "categories")

  @Volatile
  private var constructorRef: Constructor<SolutionDashboard>? = null

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("SolutionDashboard").append(')') }

  override fun fromJson(reader: JsonReader): SolutionDashboard {
    var categories: List<SolutionCategory>? = null
    // Bit 0 is cleared once categories is read. A final value of 0xfffffffe means the key was
    // present, while -1 means it was absent, so the constructor applies the default.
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
          categories = nullableListOfSolutionCategoryAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
      }
    }
    reader.endObject()
    // The property was present, so the primary constructor can be used directly.
    if (mask0 == 0xfffffffe.toInt()) {
      return SolutionDashboard(
        categories = categories
      )
    }
    // Found on first need and stored in constructorRef, so later reads of objects lacking
    // categories skip the reflective lookup.
    val localConstructor: Constructor<SolutionDashboard> = this.constructorRef ?:
        SolutionDashboard::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      categories,
      mask0,
      /* DefaultConstructorMarker */ null
    )
  }

  /**
   * Emits a single categories entry inside an object, while a null value_ throws instead of being
   * written.
   */
  override fun toJson(writer: JsonWriter, value_: SolutionDashboard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    nullableListOfSolutionCategoryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
