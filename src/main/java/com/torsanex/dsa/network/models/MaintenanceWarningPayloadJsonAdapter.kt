/*
 * Converts MaintenanceWarningPayload to and from a JSON object with the keys text and imageData,
 * and skips unknown keys on read. fromJson records in mask0 whether imageData appeared. If it did,
 * fromJson calls the plain constructor. If not, it calls a constructor found by reflection and
 * passes the mask, so imageData takes its declared default. That constructor is cached in
 * constructorRef after the first such read.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MaintenanceWarningPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaintenanceWarningPayload>() {
    /**
     * The index order here is what selectName returns: 0 for text, 1 for imageData and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "imageData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "imageData")

    @Volatile
    private var constructorRef: Constructor<MaintenanceWarningPayload>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("MaintenanceWarningPayload").append(')') }

    override fun fromJson(reader: JsonReader): MaintenanceWarningPayload {
        var text: String? = null
        var imageData: String? = null
        // All bits start set. Reading imageData clears bit 1, while text, which is required, never
        // changes the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                1 -> {
                    imageData = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"text":"a","imageData":null} leaves mask0 at 0xfffffffd and takes this path
        // with imageData null, while {"text":"a"} keeps -1 and goes on below.
        if (mask0 == 0xfffffffd.toInt()) {
            return MaintenanceWarningPayload(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                imageData = imageData
            )
        }
        // Concurrent first calls may each look up the constructor, and the last store wins.
        val localConstructor: Constructor<MaintenanceWarningPayload> =
                this.constructorRef ?:
                MaintenanceWarningPayload::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            text ?: throw Util.missingProperty("text", "text", reader),
            imageData,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MaintenanceWarningPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("imageData")
        nullableStringAdapter.toJson(writer, value_.imageData)
        writer.endObject()
    }
}
