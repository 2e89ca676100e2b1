/*
 * Converts SolutionFolderPaginated to and from JSON using delegate adapters that it obtains from
 * Moshi once, at construction. fromJson collects the three known keys and skips all others. It
 * then insists that data was both present and non-null, throwing Moshi's data exception otherwise.
 * toJson writes the three keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SolutionFolderPaginatedJsonAdapter(moshi: Moshi) :
    JsonAdapter<SolutionFolderPaginated>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("currentPage", "next", "data")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "currentPage")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "next")
    /**
     * Unlike the other delegates, this one is typed non-null. A null result is checked by hand in
     * fromJson instead.
     */
    private val listOfSolutionFolderAdapter: JsonAdapter<List<SolutionFolder>> =
        moshi.adapter<List<SolutionFolder>>(
            Types.newParameterizedType(List::class.java, SolutionFolder::class.java),
            emptySet(), "data"
        )

    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(").append("SolutionFolderPaginated").append(')') }

    override fun fromJson(reader: JsonReader): SolutionFolderPaginated {
        var currentPage: Int? = null
        var next: Boolean? = null
        var data: List<SolutionFolder>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currentPage = nullableIntAdapter.fromJson(reader)
                1 -> next = nullableBooleanAdapter.fromJson(reader)
                2 -> {
                    data = listOfSolutionFolderAdapter.fromJson(reader)
                    // An explicit null is rejected at once. For example, {"data": null} fails
                    // here, and the error reports the reader's current path.
                    if (data == null) throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return SolutionFolderPaginated(
            currentPage = currentPage,
            next = next,
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * A null value is never written as JSON null here. Each field is written through its own
     * delegate.
     */
    override fun toJson(writer: JsonWriter, value: SolutionFolderPaginated?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("currentPage"); nullableIntAdapter.toJson(writer, value.currentPage)
        writer.name("next");        nullableBooleanAdapter.toJson(writer, value.next)
        writer.name("data");        listOfSolutionFolderAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
