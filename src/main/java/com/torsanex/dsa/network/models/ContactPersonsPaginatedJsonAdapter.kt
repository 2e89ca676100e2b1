/*
 * Converts between JSON and ContactPersonsPaginated with Moshi. fromJson reads the keys draw,
 * recordsTotal, recordsFiltered, error and data into locals through the field adapters built in
 * the constructor, and toJson writes them back in that same fixed order. When error was read,
 * fromJson calls the constructor directly. Otherwise it finds a defaults-taking constructor by
 * reflection and caches it in constructorRef. The three counts and data must be present and
 * non-null, while error may be null or missing.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactPersonsPaginatedJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactPersonsPaginated>() {
  /**
   * These key positions are the indices that selectName returns, so reordering them without
   * reordering the when branches would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("draw", "recordsTotal",
      "recordsFiltered", "error", "data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "draw")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  private val listOfContactPersonAdapter: JsonAdapter<List<ContactPerson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactPerson::class.java),
      emptySet(), "data")

  /**
   * This is filled on the first reflective lookup and reused afterwards. Concurrent first calls
   * may each repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ContactPersonsPaginated>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ContactPersonsPaginated)"

  override fun fromJson(reader: JsonReader): ContactPersonsPaginated {
    var draw: Long? = null
    var recordsTotal: Long? = null
    var recordsFiltered: Long? = null
    var error: String? = null
    var data_: List<ContactPerson>? = null
    // Each set bit marks a parameter that keeps its default. Only bit 3, for error as the fourth
    // constructor parameter, is ever cleared here.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once with unexpectedNull. A repeated
        // key overwrites the earlier value.
        0 -> draw = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "draw", reader)
        1 -> recordsTotal = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recordsTotal", "recordsTotal", reader)
        2 -> recordsFiltered = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recordsFiltered", "recordsFiltered", reader)
        3 -> {
          error = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so "error": null counts as
          // supplied.
          mask0 = mask0 and 0xFFFFFFF7.toInt()
        }
        4 -> data_ = listOfContactPersonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"draw":1,"recordsTotal":5,"recordsFiltered":5,"data":[]} leaves mask0 at -1, so
    // the else branch runs with bit 3 set and error takes its default. Adding "error":null makes
    // mask0 equal 0xFFFFFFF7, which takes this branch.
    if (mask0 == 0xFFFFFFF7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ContactPersonsPaginated(
          draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
          recordsTotal = recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal",
              reader),
          recordsFiltered = recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
              "recordsFiltered", reader),
          error = error,
          data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<ContactPersonsPaginated> = this.constructorRef ?:
          ContactPersonsPaginated::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Required fields still throw missingProperty here. mask0 tells the constructor which
      // parameters to default, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          draw ?: throw Util.missingProperty("draw", "draw", reader),
          recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
          recordsFiltered ?: throw Util.missingProperty("recordsFiltered", "recordsFiltered",
              reader),
          error,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: ContactPersonsPaginated?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("draw")
    longAdapter.toJson(writer, `value`.draw)
    writer.name("recordsTotal")
    longAdapter.toJson(writer, `value`.recordsTotal)
    writer.name("recordsFiltered")
    longAdapter.toJson(writer, `value`.recordsFiltered)
    // The error key is always handed to the writer. When its value is null, the writer's
    // serializeNulls setting decides whether the key appears.
    writer.name("error")
    nullableStringAdapter.toJson(writer, `value`.error)
    writer.name("data")
    listOfContactPersonAdapter.toJson(writer, `value`.data)
    writer.endObject()
  }
}
