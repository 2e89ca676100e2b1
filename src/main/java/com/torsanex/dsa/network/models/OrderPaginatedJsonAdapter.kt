/*
 * Converts between JSON objects and OrderPaginated values with Moshi, reading draw, recordsTotal,
 * recordsFiltered, error and data. The three counts and data are required. A JSON null for one of
 * them fails at once, and a missing key fails after the object is read. Only error is optional,
 * and it is the only key tracked in the bitmask. fromJson uses the plain constructor when error
 * was present and otherwise the cached defaults constructor; toJson writes all five names in
 * order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class OrderPaginatedJsonAdapter(moshi: Moshi) : JsonAdapter<OrderPaginated>() {
    /**
     * This order must match the 0 to 4 branches of fromJson; unknown keys give -1 and are skipped
     * together with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("draw", "recordsTotal", "recordsFiltered", "error", "data")

    /**
     * Shared by the three count fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "draw")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "error")

    private val listOfOrderAdapter: JsonAdapter<List<Order>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Order::class.java), emptySet(), "data")

    /**
     * Cached defaults constructor, looked up on the first object that has no error key.
     */
    @Volatile
    private var constructorRef: Constructor<OrderPaginated>? = null

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("OrderPaginated").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OrderPaginated {
        // Only bit 0x8, for error, is ever cleared; the required fields are checked through their
        // null locals instead of the mask.
        var mask0 = -1
        var draw: Long? = null
        var recordsTotal: Long? = null
        var recordsFiltered: Long? = null
        var error: String? = null
        var data: List<Order>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A draw that is present but null fails here with unexpectedNull, which is
                    // separate from the missingProperty raised later when the key never appears.
                    draw = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw", "draw",
                        reader)
                }
                1 -> {
                    recordsTotal = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recordsTotal", "recordsTotal", reader)
                }
                2 -> {
                    recordsFiltered = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("recordsFiltered", "recordsFiltered", reader)
                }
                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    data = listOfOrderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                }
            }
        }
        reader.endObject()
        // True only when the error key appeared. Example: with no error key, mask0 stays -1 and
        // bit 0x8 is still set, so the defaults constructor gives error its declared default of
        // null.
        if (mask0 == 0xfffffff7.toInt()) {
            return OrderPaginated(
                draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
                recordsTotal = recordsTotal ?: throw Util.missingProperty("recordsTotal",
                    "recordsTotal", reader),
                recordsFiltered = recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
                    "recordsFiltered", reader),
                error = error,
                data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // The Long parameters are matched as primitive long and are followed by the int mask
            // and the marker parameter of Kotlin's defaults constructor; reflection unboxes the
            // Long arguments when it invokes the constructor.
            val localConstructor: Constructor<OrderPaginated> = this.constructorRef ?:
            OrderPaginated::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The same missingProperty checks run on this path, so a missing count or missing data
            // fails whether or not error appeared.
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

    override fun toJson(writer: JsonWriter, value_: OrderPaginated?) {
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
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("data")
        listOfOrderAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
