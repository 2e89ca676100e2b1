/*
 * Maps SolutionListItem to and from a JSON object keyed id, title, description and updatedAt. It
 * uses nullable Long, String and OffsetDateTime adapters fetched from Moshi when the adapter is
 * constructed. Parsing stores each known key in a local, clears that key's bit in mask0 and skips
 * unknown keys. It then picks the direct constructor or the cached reflective defaults
 * constructor, depending on whether any key was absent. Writing passes all four names to the
 * writer in declared order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * GENERATED CODE
 */
class SolutionListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SolutionListItem>() {
    /**
     * Positions 0 to 3 here are the when branches in fromJson, so reordering the names requires
     * reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
        "description", "updatedAt")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Looked up eagerly, so building this adapter requires a Moshi instance that can supply
     * OffsetDateTime.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "updatedAt")

    @Volatile
    private var constructorRef: Constructor<SolutionListItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SolutionListItem)"

    override fun fromJson(reader: JsonReader): SolutionListItem {
        var arg0: Long? = null
        var arg1: String? = null
        var arg2: String? = null
        var arg3: OffsetDateTime? = null
        // Starts as all ones; id clears bit 0, title bit 1, description bit 2 and updatedAt bit 3,
        // so any bit still set names a missing key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    arg0 = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    arg1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    arg2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    arg3 = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":5,"updatedAt":null} clears bits 0 and 3, giving 0xfffffff6 rather than
        // 0xfffffff0. The reflective branch therefore fills title and description with their null
        // defaults, while the explicit null for updatedAt is passed through as read.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SolutionListItem(
                arg0,
                arg1,
                arg2,
                arg3
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SolutionListItem> = this.constructorRef ?:
                    SolutionListItem::class.java.getDeclaredConstructor(
                        Long::class.javaObjectType, String::class.java,
                        String::class.java, OffsetDateTime::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                arg0,
                arg1,
                arg2,
                arg3,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SolutionListItem?) {
        // A null item is rejected here; callers that need to write null must go through
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("updatedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.updatedAt)

        writer.endObject()
    }
}
