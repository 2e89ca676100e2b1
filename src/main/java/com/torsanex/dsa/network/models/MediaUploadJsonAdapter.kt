/*
 * Converts MediaUpload to and from a JSON object with the keys uploadUrl and fileRef, and skips
 * unknown keys. fromJson clears one mask0 bit for each key it sees. With both keys present it
 * calls the plain constructor. Otherwise it calls a constructor found by reflection and cached in
 * constructorRef, which fills unset fields from their defaults.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaUploadJsonAdapter(moshi: Moshi) : JsonAdapter<MediaUpload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uploadUrl", "fileRef")

    /**
     * Serves both fields, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uploadUrl")

    @Volatile
    private var constructorRef: Constructor<MediaUpload>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MediaUpload").append(')')
    }

    override fun fromJson(reader: JsonReader): MediaUpload {
        var uploadUrl: String? = null
        var fileRef: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uploadUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    fileRef = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared, so both keys appeared, even if their
        // values were null.
        if (mask0 == (0xfffffffc).toInt()) {
            return MediaUpload(
                uploadUrl = uploadUrl,
                fileRef = fileRef
            )
        }
        // Looked up once and kept in the volatile field, so later partial objects skip the
        // reflection.
        val localConstructor: Constructor<MediaUpload> =
            this.constructorRef ?: MediaUpload::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            uploadUrl,
            fileRef,
            mask0,
            null
        )
    }

    /**
     * Both names are written even for null fields. Whether a null is emitted or its name is
     * dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MediaUpload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uploadUrl")
        nullableStringAdapter.toJson(writer, value_.uploadUrl)
        writer.name("fileRef")
        nullableStringAdapter.toJson(writer, value_.fileRef)
        writer.endObject()
    }
}
