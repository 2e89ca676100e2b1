/*
 * Reads and writes MaintenanceWarning as a JSON object with id, text and imageUrl, all through one
 * nullable String adapter. fromJson clears a bit in mask for each key it sees and skips unknown
 * keys. With all three keys present it calls the constructor directly. Otherwise it passes mask to
 * a reflective constructor cached in constructorRef, so missing properties fall back to their null
 * defaults.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MaintenanceWarningJsonAdapter(moshi: Moshi) : JsonAdapter<MaintenanceWarning>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "text", "imageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * 40 is the exact result length: 21 for the prefix, 18 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MaintenanceWarning").append(')')
    }

    override fun fromJson(reader: JsonReader): MaintenanceWarning {
        var id: String? = null
        var text: String? = null
        var imageUrl: String? = null
        // Example: {"text":"x"} clears only bit 1, leaving 0xFFFFFFFD, which fails the check
        // below, so id and imageUrl then take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means bits 0 to 2 are all cleared, so every key was read, possibly as null.
        if (mask == 0xfffffff8.toInt()) {
            return MaintenanceWarning(
                id = id,
                text = text,
                imageUrl = imageUrl,
            )
        } else {
            val localConstructor = constructorRef
                    ?: MaintenanceWarning::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also {
                        constructorRef = it
                    }

            return localConstructor.newInstance(
                id,
                text,
                imageUrl,
                mask,
                null,
                )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MaintenanceWarning?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    /**
     * Starts null and is filled on the first read that lacks a key; later such reads reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<MaintenanceWarning>? = null
}
