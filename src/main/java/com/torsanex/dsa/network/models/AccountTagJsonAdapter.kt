/*
 * Converts AccountTag objects to and from JSON with Moshi, using one nullable string adapter for
 * both keys. fromJson records in a bit mask which keys appeared, constructs directly when both
 * were seen and otherwise goes through the cached defaults constructor; toJson always writes both
 * keys.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [AccountTag].
 */
class AccountTagJsonAdapter(moshi: Moshi) : JsonAdapter<AccountTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "text",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<AccountTag>? = null

    override fun fromJson(reader: JsonReader): AccountTag? {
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

                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 (id) and 1 (text) gives 0xfffffffc. If only id was sent, the mask stays
        // 0xfffffffd, bit 1 remains set and text takes its declared default, null.
        if (mask == 0xfffffffc.toInt()) {
            return AccountTag(id, text)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor =
                constructorRef
                    ?: AccountTag::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            // The trailing null fills the marker parameter; constructorRef keeps the reflective
            // lookup so it runs once per adapter unless threads race on the first call.
            return localConstructor.newInstance(id, text, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AccountTag?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * Capacity 32 matches the string length: 21 + 10 + 1 characters.
     */
    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("AccountTag").append(')')
        }
}
