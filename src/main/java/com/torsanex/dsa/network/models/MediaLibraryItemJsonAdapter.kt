/*
 * Converts MediaLibraryItem to and from a JSON object with the keys filename, sizeInBytes and url,
 * and ignores other keys on read. Every field is optional and accepts null, so fromJson records in
 * mask0 which keys were present. If all three were, fromJson uses the plain constructor. Otherwise
 * it passes the mask to a constructor found by reflection, so absent fields take their declared
 * defaults. That constructor is cached for later reads.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaLibraryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaLibraryItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("filename", "sizeInBytes",
            "url")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "filename")

    /**
     * The boxed Long type lets a JSON null become a Kotlin null instead of failing as a primitive
     * would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "sizeInBytes")

    @Volatile
    private var constructorRef: Constructor<MediaLibraryItem>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("MediaLibraryItem").append(')') }

    override fun fromJson(reader: JsonReader): MediaLibraryItem {
        var filename: String? = null
        var sizeInBytes: Long? = null
        var url: String? = null
        // Each key clears its own bit: filename clears bit 0, sizeInBytes bit 1 and url bit 2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filename = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    sizeInBytes = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"filename":"a.png","url":"u"} clears bits 0 and 2, which gives 0xfffffffa
        // rather than 0xfffffff8, so the constructor below supplies sizeInBytes from its default.
        if (mask0 == 0xfffffff8.toInt()) {
            return MediaLibraryItem(
                filename = filename,
                sizeInBytes = sizeInBytes,
                url = url
            )
        }
        val localConstructor: Constructor<MediaLibraryItem> =
                this.constructorRef ?:
                MediaLibraryItem::class.java.getDeclaredConstructor(String::class.java,
                Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            filename,
            sizeInBytes,
            url,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MediaLibraryItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filename")
        nullableStringAdapter.toJson(writer, value_.filename)
        writer.name("sizeInBytes")
        nullableLongAdapter.toJson(writer, value_.sizeInBytes)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
