/*
 * Converts RepairRequestPaginated to and from a JSON object through Moshi, handing each field to a
 * sub-adapter built once in the constructor. Reading fills one local variable per key and then
 * builds the instance. draw, recordsTotal, recordsFiltered and data must be present and non-null,
 * or parsing throws. Only error has a default, so a bit mask records whether its key appeared and
 * picks either the plain constructor or Kotlin's synthetic defaults constructor, which is looked
 * up once and cached. Writing emits all five names in declaration order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RepairRequestPaginatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RepairRequestPaginated>() {
    /**
     * selectName returns the index of the matching name in this list, or -1, so this order must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("draw", "recordsTotal",
            "recordsFiltered", "error", "data")

    /**
     * One Long adapter serves draw, recordsTotal and recordsFiltered.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "draw")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "error")

    private val listOfRepairRequestAdapter: JsonAdapter<List<RepairRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RepairRequest::class.java),
            emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<RepairRequestPaginated>? = null

    /**
     * Capacity 44 is the exact length of the result: 21 characters for the prefix, 22 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("RepairRequestPaginated").append(')') }

    override fun fromJson(reader: JsonReader): RepairRequestPaginated {
        // Every mask bit starts set (-1), and clearing a bit marks that parameter as supplied;
        // only bit 3, for error, is ever cleared here.
        var mask0 = -1
        var draw: Long? = null
        var recordsTotal: Long? = null
        var recordsFiltered: Long? = null
        var error: String? = null
        var data: List<RepairRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // A null value for a required field fails at once, while an absent key is caught
                // only after the loop by missingProperty.
                0 -> draw = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw",
                        "draw", reader)
                1 -> recordsTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordsTotal", "recordsTotal", reader)
                2 -> recordsFiltered = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordsFiltered", "recordsFiltered", reader)
                3 -> {
                    // A null error is accepted and still counts as supplied: -1 and 0xfffffff7
                    // gives 0xfffffff7, which clears bit 3.
                    error = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> data = listOfRepairRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its whole value, including nested objects or arrays, are
                    // consumed, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This matches only when the error key appeared; otherwise bit 3 stays set and the
        // synthetic constructor gives error its default of null.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RepairRequestPaginated(
                draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
                recordsTotal = recordsTotal ?: throw Util.missingProperty("recordsTotal",
                        "recordsTotal", reader),
                recordsFiltered = recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
                        "recordsFiltered", reader),
                error = error,
                data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RepairRequestPaginated> =
                this.constructorRef ?:
                    RepairRequestPaginated::class.java.getDeclaredConstructor(Long::class.java,
                        Long::class.java, Long::class.java, String::class.java, List::class.java,
                        Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Kotlin's synthetic constructor takes the declared parameters, then the mask, where a
            // set bit means use the default, and then a marker passed as null.
            return localConstructor.newInstance(
                draw ?: throw Util.missingProperty("draw", "draw", reader),
                recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
                recordsFiltered ?: throw Util.missingProperty("recordsFiltered", "recordsFiltered",
                        reader),
                error,
                data ?: throw Util.missingProperty("data_", "data", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RepairRequestPaginated?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("draw")
        longAdapter.toJson(writer, value_.draw)
        writer.name("recordsTotal")
        longAdapter.toJson(writer, value_.recordsTotal)
        writer.name("recordsFiltered")
        longAdapter.toJson(writer, value_.recordsFiltered)
        // error is written even when it is null, and whether the writer keeps that null name/value
        // pair depends on its serializeNulls setting.
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("data")
        listOfRepairRequestAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
