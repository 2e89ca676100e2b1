/*
 * Reads and writes UUIDAndContent as a JSON object with string keys id and content, both handled
 * by one nullable String adapter from Moshi. Unknown keys are skipped. fromJson uses the primary
 * constructor only when both keys were read; otherwise it uses a cached reflective constructor
 * that fills absent ones from their declared defaults.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UUIDAndContentJsonAdapter(moshi: Moshi) : JsonAdapter<UUIDAndContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "content")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<UUIDAndContent>? = null

    /**
     * 36 matches the length of GeneratedJsonAdapter(UUIDAndContent).
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("UUIDAndContent").append(')') }

    override fun fromJson(reader: JsonReader): UUIDAndContent {
        var id: String? = null
        var content: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched value must be consumed whole, however nested, so the next
                    // hasNext check sees the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared. With only content present the mask is -3, and
        // the constructor below gives id its default.
        if (mask0 == -4) {
            return UUIDAndContent(
                id = id,
                content = content
            )
        } else {
            val localConstructor: Constructor<UUIDAndContent> = this.constructorRef ?:
                    UUIDAndContent::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter order of the lookup above: the values, then the mask,
            // then null for the marker type.
            return localConstructor.newInstance(
                id,
                content,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UUIDAndContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
