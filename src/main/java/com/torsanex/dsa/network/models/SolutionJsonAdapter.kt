/*
 * Reads and writes Solution as a JSON object with seven keys, from id through hierarchy. It uses
 * Moshi adapters for nullable Long, String, OffsetDateTime and a list of SolutionHierarchy, all
 * resolved once when the adapter is built. fromJson fills one local per key and tracks which keys
 * were present in mask0. It builds the result through the primary constructor only when all seven
 * appeared; otherwise it reflectively calls Solution's defaults constructor, cached in
 * constructorRef. toJson emits the same seven names in the same order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * GENERATED CODE
 */
class SolutionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Solution>() {
    /**
     * Index order here drives the when in fromJson: position 0 is id and 6 is hierarchy; names
     * outside the list come back as -1 and are skipped.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "title", "descriptionText", "description", "updatedAt", "createdAt",
            "hierarchy",
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * One adapter serves title, descriptionText and description, since all three are nullable
     * strings with no qualifier annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Resolved at construction, so the Moshi instance must already be able to supply an
     * OffsetDateTime adapter; the same adapter parses updatedAt and createdAt.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "updatedAt")

    private val nullableListOfSolutionHierarchyAdapter: JsonAdapter<List<SolutionHierarchy>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SolutionHierarchy::class.java,
            ),
            emptySet(),
            "hierarchy",
        )

    @Volatile
    private var constructorRef: Constructor<Solution>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Solution)"

    override fun fromJson(reader: JsonReader): Solution {
        var arg0: Long? = null
        var arg1: String? = null
        var arg2: String? = null
        var arg3: String? = null
        var arg4: OffsetDateTime? = null
        var arg5: OffsetDateTime? = null
        var arg6: List<SolutionHierarchy>? = null
        // Bit i of mask0 stands for key i of options and starts set; clearing it means the key was
        // present, even with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    arg0 = nullableLongAdapter.fromJson(reader)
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
                    arg3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    arg4 = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    arg5 = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    arg6 = nullableListOfSolutionHierarchyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has bits 0 to 6 clear, meaning every key was read. Example: a body with only
        // id and hierarchy clears bits 0 and 6, leaving 0xffffffbe, so the reflective path runs
        // and the other five parameters take Solution's defaults.
        return if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Solution(
                arg0,
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Solution> =
                this.constructorRef ?: Solution::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    OffsetDateTime::class.java,
                    OffsetDateTime::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The defaults constructor takes the seven values, then the mask telling it which ones
            // to replace with defaults, then a marker argument passed as null.
            localConstructor.newInstance(
                arg0,
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Solution?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("descriptionText")
        nullableStringAdapter.toJson(writer, value_.descriptionText)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("updatedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.updatedAt)

        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)

        writer.name("hierarchy")
        nullableListOfSolutionHierarchyAdapter.toJson(writer, value_.hierarchy)

        writer.endObject()
    }
}
