/*
 * Converts SolutionHierarchy to and from JSON objects keyed level, type, label and redirectId.
 * Each value goes through a nullable Float, String or Long adapter fetched from Moshi once, when
 * this adapter is built. fromJson records in a bit mask which keys appeared. It then calls the
 * primary constructor if all four did, or else reflectively calls the Kotlin defaults constructor,
 * cached in constructorRef, so absent keys take their declared defaults. toJson writes all four
 * names in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE
 */
class SolutionHierarchyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SolutionHierarchy>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("level", "type",
        "label", "redirectId")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "level")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "redirectId")

    @Volatile
    private var constructorRef: Constructor<SolutionHierarchy>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SolutionHierarchy)"

    override fun fromJson(reader: JsonReader): SolutionHierarchy {
        var arg0: Float? = null
        var arg1: String? = null
        var arg2: String? = null
        var arg3: Long? = null
        // All bits start set and each key read clears its own bit, level bit 0 through redirectId
        // bit 3, so a bit still set marks a missing key; an explicit null still clears the bit,
        // and a repeated key overwrites the value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    arg0 = nullableFloatAdapter.fromJson(reader)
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
                    arg3 = nullableLongAdapter.fromJson(reader)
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
        // Example: {"level":1,"label":"x"} clears bits 0 and 2, giving 0xfffffffa, so the
        // reflective path runs with type and redirectId left to their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            SolutionHierarchy(
                arg0,
                arg1,
                arg2,
                arg3
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<SolutionHierarchy> = this.constructorRef ?:
                    SolutionHierarchy::class.java.getDeclaredConstructor(Float::class.javaObjectType,
                            String::class.java, String::class.java, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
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

    override fun toJson(writer: JsonWriter, value_: SolutionHierarchy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("level")
        nullableFloatAdapter.toJson(writer, value_.level)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)

        writer.name("redirectId")
        nullableLongAdapter.toJson(writer, value_.redirectId)

        writer.endObject()
    }
}
