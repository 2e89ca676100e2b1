/*
 * Converts AccountTagPayload objects to and from JSON with Moshi. Only id is optional and tracked
 * in the mask; text is required, so reading fails on an explicit null at once and on an absent key
 * after the loop. Construction is direct when id was present and otherwise uses the cached
 * defaults constructor.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [AccountTagPayload].
 */
class AccountTagPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<AccountTagPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "text",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<AccountTagPayload>? = null

    override fun fromJson(reader: JsonReader): AccountTagPayload? {
        var id: String? = null
        var text: String? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                // An explicit null text fails immediately; this branch leaves the mask alone
                // because text has no default.
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text",
                    "text",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 can be cleared, so 0xfffffffe means id was present. For an object holding
        // only text, the mask stays -1, bit 0 is set, and the defaults constructor gives id its
        // default, null.
        if (mask == 0xfffffffe.toInt()) {
            return AccountTagPayload(
                id = id,
                text = text ?: throw Util.missingProperty("text", "text", reader),
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef
                    ?: AccountTagPayload::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // text is checked on this path too, so an empty object fails with a missing-property
            // error for text instead of building an object.
            return localConstructor.newInstance(
                id,
                text ?: throw Util.missingProperty("text", "text", reader),
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AccountTagPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * Capacity 39 equals 21 + 17 + 1 characters.
     */
    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("AccountTagPayload").append(')')
        }
}
