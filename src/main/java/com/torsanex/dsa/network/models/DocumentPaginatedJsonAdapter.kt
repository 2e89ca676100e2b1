/*
 * Converts a DocumentPaginated to and from a JSON object with the keys draw, recordsTotal,
 * recordsFiltered, error and data, passing each value to a Moshi adapter fetched once in the
 * constructor. fromJson collects the fields into local nullables and then builds the object in one
 * of two ways. If error appeared in the JSON, it calls the constructor directly. Otherwise it
 * calls a reflective defaults constructor, cached in constructorRef, so that error takes its
 * declared default. toJson writes all five keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
@OptIn(ExperimentalStdlibApi::class)
class DocumentPaginatedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentPaginated>() {
  /**
   * selectName returns the position of a matched key in this list (draw is 0, data is 4), or -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("draw", "recordsTotal",
      "recordsFiltered", "error", "data")

  /**
   * One adapter serves all three Long fields, so a JSON null for any of them reaches the
   * unexpectedNull checks in fromJson.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "draw")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  private val listOfDocumentAdapter: JsonAdapter<List<Document>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Document::class.java),
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<DocumentPaginated>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DocumentPaginated").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): DocumentPaginated {
    var draw: Long? = null
    var recordsTotal: Long? = null
    var recordsFiltered: Long? = null
    var error: String? = null
    var data_: List<Document>? = null
    reader.beginObject()
    // All bits start set, meaning every parameter uses its default. Bit 3 (0x8) belongs to the
    // fourth parameter, error.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here. An absent key fails later through missingProperty.
        0 -> draw = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "draw",
            reader)
        1 -> recordsTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordsTotal",
            "recordsTotal", reader)
        2 -> recordsFiltered = longAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recordsFiltered", "recordsFiltered", reader)
        3 -> {
          error = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null for error is
          // kept instead of being replaced by the default.
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> data_ = listOfDocumentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -1 with 0x8 cleared only when error was read. Here the plain constructor
    // receives every value.
    if (mask0 == 0xfffffff7.toInt()) {
      return DocumentPaginated(
        draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
        recordsTotal = recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal",
            reader),
        recordsFiltered = recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
            "recordsFiltered", reader),
        error = error,
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // The Kotlin defaults constructor takes the five values, then the Int mask, then a marker
      // parameter.
      val localConstructor: Constructor<DocumentPaginated> = this.constructorRef ?:
          DocumentPaginated::class.java.getDeclaredConstructor(Long::class.java, Long::class.java,
          Long::class.java, String::class.java, List::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // mask0 is still -1 here, so bit 3 tells the constructor to ignore the passed null error and
      // apply its default. The final null fills the marker.
      return localConstructor.newInstance(
          draw ?: throw Util.missingProperty("draw", "draw", reader),
          recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
          recordsFiltered ?: throw Util.missingProperty("recordsFiltered", "recordsFiltered",
              reader),
          error,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DocumentPaginated?) {
    // Null values must be handled by a nullSafe wrapper, not by this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("draw")
    longAdapter.toJson(writer, value_.draw)

    writer.name("recordsTotal")
    longAdapter.toJson(writer, value_.recordsTotal)

    writer.name("recordsFiltered")
    longAdapter.toJson(writer, value_.recordsFiltered)

    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)

    writer.name("data")
    listOfDocumentAdapter.toJson(writer, value_.data)

    writer.endObject()
  }
}
