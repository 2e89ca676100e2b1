/*
 * Reads and writes SolutionFolder JSON objects by hand, following the pattern Moshi uses for its
 * generated adapters. The constructor asks the Moshi instance once for one delegate adapter per
 * field type. fromJson walks the object's keys, matches each against the options table by index,
 * and hands the value to the matching delegate. It then builds the model from whatever it
 * collected. toJson writes all six keys in a fixed order through the same delegates.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.OffsetDateTime

class SolutionFolderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SolutionFolder>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so this order
     * must match the when branches 0 to 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "description",
            "updatedAt",
            "articleCount",
            "sampleArticles",
        )

    /**
     * javaObjectType requests the boxed Long, so a JSON null can come back as null. The trailing
     * string names the field in adapter lookup errors.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * This one adapter serves both name and description, since they share the same type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "updatedAt")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "articleCount")

    /**
     * Types.newParameterizedType keeps the element type, so each entry is decoded as a
     * SolutionListItem rather than a raw map.
     */
    private val nullableListOfSolutionListItemAdapter: JsonAdapter<List<SolutionListItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SolutionListItem::class.java),
            emptySet(),
            "sampleArticles",
        )

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("SolutionFolder").append(')') }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. Any key that
     * never appears leaves its local null, so {} yields a SolutionFolder with every field null.
     */
    override fun fromJson(reader: JsonReader): SolutionFolder {
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var updatedAt: OffsetDateTime? = null
        var articleCount: Int? = null
        var sampleArticles: List<SolutionListItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> updatedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                4 -> articleCount = nullableIntAdapter.fromJson(reader)
                5 -> sampleArticles = nullableListOfSolutionListItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well moves the reader past the unknown entry before
                    // the next hasNext check.
                    reader.skipValue()
                }
            }
        }
        // This runs only after hasNext reports no more names, and it consumes the closing brace.
        reader.endObject()
        return SolutionFolder(
            id = id,
            name = name,
            description = description,
            updatedAt = updatedAt,
            articleCount = articleCount,
            sampleArticles = sampleArticles,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SolutionFolder?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("updatedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value.updatedAt)
        writer.name("articleCount")
        nullableIntAdapter.toJson(writer, value.articleCount)
        writer.name("sampleArticles")
        nullableListOfSolutionListItemAdapter.toJson(writer, value.sampleArticles)
        writer.endObject()
    }
}
