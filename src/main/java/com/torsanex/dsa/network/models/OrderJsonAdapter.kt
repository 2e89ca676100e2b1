/*
 * Converts between JSON objects and Order values with Moshi, reading the keys id, createdBy,
 * createdAt, comment and items through per-type adapters built once from the Moshi instance.
 * fromJson records in a bitmask which keys appeared. If all five appeared, it calls the plain
 * Order constructor. Otherwise it calls Kotlin's defaults constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes the same five names in the same order.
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

@Suppress("unused", "DEPRECATION")
class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {
    /**
     * selectName returns the index of the matching name in this list, so this order must match the
     * 0 to 4 branches in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("id", "createdBy", "createdAt", "comment", "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
        emptySet(), "createdBy")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

    private val nullableListOfShoppingCartItemAdapter: JsonAdapter<List<ShoppingCartItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShoppingCartItem::class.java),
            emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<Order>? = null

    override fun toString(): String {
        // 27 is the exact length of the resulting text.
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Order").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Order {
        // All 32 bits start set, and each key read clears its own bit. A key whose value is JSON
        // null still clears it, so an explicit null is passed as null rather than replaced by a
        // default.
        var mask0 = -1
        var id: String? = null
        var createdBy: Account? = null
        var createdAt: OffsetDateTime? = null
        var comment: String? = null
        var items: List<ShoppingCartItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    createdBy = nullableAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    items = nullableListOfShoppingCartItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // This is equal only when bits 0x1 through 0x10 were all cleared, that is, when every key
        // appeared. Example: a body with only id and items gives 0xffffffee, so createdBy,
        // createdAt and comment keep their bits and the defaults path runs.
        if (mask0 == 0xffffffe0.toInt()) {
            return Order(
                id = id,
                createdBy = createdBy,
                createdAt = createdAt,
                comment = comment,
                items = items
            )
        } else {
            // The defaults constructor takes the five values, the int mask and a marker argument,
            // passed here as null; each set bit tells it to use that parameter's declared default.
            val localConstructor: Constructor<Order> = this.constructorRef ?:
            Order::class.java.getDeclaredConstructor(String::class.java, Account::class.java,
                OffsetDateTime::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(id, createdBy, createdAt, comment, items,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Order?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("createdBy")
        nullableAccountAdapter.toJson(writer, value_.createdBy)
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("items")
        nullableListOfShoppingCartItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
