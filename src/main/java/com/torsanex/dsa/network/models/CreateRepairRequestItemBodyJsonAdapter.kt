/*
 * Converts CreateRepairRequestItemBody to and from JSON with Moshi, using per-type adapters
 * obtained once from the Moshi instance at construction. Reading matches keys against a fixed
 * options table and collects values into locals. A bit mask records which defaulted properties
 * appeared, and then either the primary constructor runs or, if one was absent, a cached
 * reflective defaults constructor does. machineInstanceId, repairType and comment must be present
 * and non-null, while imageFileRef and createdAt may be null or missing.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class CreateRepairRequestItemBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateRepairRequestItemBody>() {
    /**
     * selectName returns the index of a matched name in this list, and the when branches 0 to 4 in
     * fromJson depend on exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "machineInstanceId",
        "repairType",
        "comment",
        "imageFileRef",
        "createdAt"
    )

    /**
     * Used for both machineInstanceId and comment, neither of which may be null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "machineInstanceId")

    private val repairTypeAdapter: JsonAdapter<RepairType> =
        moshi.adapter(RepairType::class.java, emptySet(), "repairType")

    /**
     * Used only for imageFileRef; a JSON null is accepted and yields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageFileRef")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

    @Volatile
    private var constructorRef: Constructor<CreateRepairRequestItemBody>? = null

    override fun toString(): String {
        // Capacity 49 equals the result length: 21 characters of prefix, 27 of class name and 1
        // parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("CreateRepairRequestItemBody").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CreateRepairRequestItemBody {
        var machineInstanceId: String? = null
        var repairType: RepairType? = null
        var comment: String? = null
        var imageFileRef: String? = null
        var createdAt: OffsetDateTime? = null
        // All 32 bits start set. Reading imageFileRef clears 0x08 and createdAt clears 0x10, so a
        // bit still set means that key was absent and its default applies.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the next loop turn starts at a name.
                    reader.skipValue()
                }

                // machineInstanceId
                0 -> {
                    // A key present with JSON null fails here with unexpectedNull, while a key
                    // missing altogether fails later with missingProperty. A repeated key
                    // overwrites the earlier value.
                    machineInstanceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "machineInstanceId", "machineInstanceId", reader
                    )
                }

                // repairType
                1 -> {
                    repairType = repairTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "repairType", "repairType", reader
                    )
                }

                // comment
                2 -> {
                    comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "comment", "comment", reader
                    )
                }

                // imageFileRef
                3 -> {
                    imageFileRef = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for JSON null, so an explicit null is passed on
                    // instead of being replaced by the default.
                    mask = mask and 0x00000008.inv()
                }

                // createdAt
                4 -> {
                    createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with 0x08 and 0x10 cleared, meaning both optional keys were seen.
        // Example: JSON carrying only imageFileRef leaves 0xffffffef, so the reflective branch
        // runs and createdAt takes its default.
        if (mask == 0xffffffe7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CreateRepairRequestItemBody(
                machineInstanceId = machineInstanceId
                    ?: throw Util.missingProperty(
                        "machineInstanceId", "machineInstanceId", reader
                    ),
                repairType = repairType ?: throw Util.missingProperty(
                    "repairType", "repairType", reader
                ),
                comment = comment ?: throw Util.missingProperty(
                    "comment", "comment", reader
                ),
                imageFileRef = imageFileRef,
                createdAt = createdAt
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (renamed to 'constructorRef' for readability)
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: CreateRepairRequestItemBody::class.java.getDeclaredConstructor(
                String::class.java,
                RepairType::class.java,
                String::class.java,
                String::class.java,
                OffsetDateTime::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Arguments follow the looked-up parameter types: the five values, then the mask
            // naming the parameters to default, then null for the marker parameter.
            return localConstructor.newInstance(
                machineInstanceId ?: throw Util.missingProperty(
                    "machineInstanceId", "machineInstanceId", reader
                ),
                repairType ?: throw Util.missingProperty(
                    "repairType", "repairType", reader
                ),
                comment ?: throw Util.missingProperty(
                    "comment", "comment", reader
                ),
                imageFileRef,
                createdAt,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateRepairRequestItemBody?) {
        if (value_ == null) {
            // Null is rejected rather than written as JSON null; wrapping with nullSafe() handles
            // it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in fixed order; for a null imageFileRef or createdAt, the writer's
        // serializeNulls setting decides whether the entry appears.
        writer.name("machineInstanceId")
        stringAdapter.toJson(writer, value_.machineInstanceId)
        writer.name("repairType")
        repairTypeAdapter.toJson(writer, value_.repairType)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("imageFileRef")
        nullableStringAdapter.toJson(writer, value_.imageFileRef)
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
