/*
 * Converts Document to and from JSON with Moshi. Because all seven properties are nullable with
 * defaults, reading never fails on a missing or null key. Each matched value is stored and its
 * mask bit cleared, and at the end the primary constructor runs if every key appeared; otherwise
 * the cached reflective defaults constructor runs. Writing emits the seven properties in
 * declaration order through three type adapters obtained from Moshi at construction.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class DocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Document>() {
    /**
     * The index in this list is what selectName returns, and it must match when branches 0 to 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "filename",
        "parentDirectory",
        "isDirectory",
        "lastChangeAt",
        "contentType",
        "url"
    )

    /**
     * Shared by id, filename, parentDirectory, contentType and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType requests the boxed java.lang.Boolean type, so a JSON null can be read as
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDirectory")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "lastChangeAt")

    @Volatile
    private var constructorRef: Constructor<Document>? = null

    override fun toString(): String {
        // Capacity 30 equals the result length: 21 for the prefix, 8 for Document and 1 for the
        // parenthesis.
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Document").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Document {
        var id: String? = null
        var filename: String? = null
        var parentDirectory: String? = null
        var isDirectory: Boolean? = null
        var lastChangeAt: OffsetDateTime? = null
        var contentType: String? = null
        var url: String? = null
        // Bit n (0 to 6) is cleared when the key at options index n is read, even if its value is
        // JSON null. Duplicate keys keep the last value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                // filename
                1 -> {
                    filename = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                // parentDirectory
                2 -> {
                    parentDirectory = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                // isDirectory
                3 -> {
                    isDirectory = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                // lastChangeAt
                4 -> {
                    lastChangeAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                // contentType
                5 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                // url
                6 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with their whole value, so extra fields don't
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared, meaning every key appeared. Example:
        // {"id":"a","url":null} leaves 0xffffffbe (0x01 and 0x40 cleared), so the reflective
        // branch runs and the five absent properties take their defaults.
        if (mask == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Document(
                id = id,
                filename = filename,
                parentDirectory = parentDirectory,
                isDirectory = isDirectory,
                lastChangeAt = lastChangeAt,
                contentType = contentType,
                url = url
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (renamed to 'constructorRef' for readability)
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: Document::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                OffsetDateTime::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Argument types mirror the lookup above: Boolean as the boxed type, the mask as a
            // primitive int, then null for the marker class parameter.
            return localConstructor.newInstance(
                id,
                filename,
                parentDirectory,
                isDirectory,
                lastChangeAt,
                contentType,
                url,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Document?) {
        if (value_ == null) {
            // Null is rejected rather than written as JSON null; wrapping with nullSafe() handles
            // it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, nulls included; the writer's serializeNulls setting decides
        // whether null entries stay in the output.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("filename")
        nullableStringAdapter.toJson(writer, value_.filename)
        writer.name("parentDirectory")
        nullableStringAdapter.toJson(writer, value_.parentDirectory)
        writer.name("isDirectory")
        nullableBooleanAdapter.toJson(writer, value_.isDirectory)
        writer.name("lastChangeAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.lastChangeAt)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value_.contentType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
