/*
 * Reads and writes MaintenanceTemplateTag JSON with one nullable string adapter shared by both
 * properties. fromJson clears one bit of an int mask per recognized key. When both keys appeared
 * it calls the primary constructor; otherwise it calls the reflective default-arguments
 * constructor with the mask. That constructor is cached in a volatile field after the first
 * lookup. toJson writes id, then text.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MaintenanceTemplateTagJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MaintenanceTemplateTag>() {
    @Volatile
    private var constructorRef: Constructor<MaintenanceTemplateTag>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("MaintenanceTemplateTag")
            append(')') }

    public override fun fromJson(reader: JsonReader): MaintenanceTemplateTag {
        reader.beginObject()
        var id: String? = null
        var text: String? = null
        // Each cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored as null and still clears bit 0, so it counts
                    // as present and the default is not used.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties were present, so the primary constructor can be used.
        if (mask0 == -4) {
            // -4 is -1 with bits 0 and 1 cleared (-1 - 1 - 2); if only id appeared, the mask is -2
            // and the else branch runs.
            return MaintenanceTemplateTag(
                id = id,
                text = text,
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            val localConstructor: Constructor<MaintenanceTemplateTag> = this.constructorRef
                ?: MaintenanceTemplateTag::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Each bit still set in mask0 makes the constructor substitute that parameter's
            // default, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                text,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: MaintenanceTemplateTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always passed to the writer; whether a null value's name appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
