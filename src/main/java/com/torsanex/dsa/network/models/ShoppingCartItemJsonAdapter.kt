/*
 * Converts ShoppingCartItem to and from JSON by handing each property to a Moshi adapter for its
 * type. fromJson accepts keys in any order and records which of the seven keys it saw in a bit
 * mask. It then builds the item with the plain constructor or with the cached defaults
 * constructor. toJson writes all seven keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class ShoppingCartItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShoppingCartItem>() {

    /**
     * The index selectName returns for a key also picks the mask bit cleared in fromJson: id is
     * index 0 and bit 1, and imageUrl is index 6 and bit 64.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "machinePart", "comment",
        "amount", "createdAt", "createdBy", "imageUrl")

    /**
     * Shared by id, comment and imageUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableMachinePartDetailedAdapter: JsonAdapter<MachinePartDetailed?> =
        moshi.adapter(MachinePartDetailed::class.java, emptySet(), "machinePart")

    /**
     * The boxed Integer type lets a JSON null decode to a null amount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "amount")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

    private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
        emptySet(), "createdBy")

    /**
     * Looked up the first time it is needed and reused after that; volatile so other threads see
     * the stored value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShoppingCartItem>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ShoppingCartItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ShoppingCartItem {
        var id: String? = null
        var machinePart: MachinePartDetailed? = null
        var comment: String? = null
        var amount: Int? = null
        var createdAt: OffsetDateTime? = null
        var createdBy: Account? = null
        var imageUrl: String? = null
        // All bits start set, and reading a key clears its bit, so any bit still set tells the
        // defaults constructor to use that property's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // are skipped and the key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the property is null because
                    // the input said so rather than through its default.
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    machinePart = nullableMachinePartDetailedAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    comment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    createdBy = nullableAccountAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
            }
        }
        reader.endObject()
        // -1 with its low seven bits cleared is -128, meaning every key was present; for example,
        // an object with only id and amount gives -1 & ~1 & ~8 = -10 and takes the else branch.
        if (mask0 == -128) {
            return ShoppingCartItem(
                id = id,
                machinePart = machinePart,
                comment = comment,
                amount = amount,
                createdAt = createdAt,
                createdBy = createdBy,
                imageUrl = imageUrl
            )
        } else {
            // The parameters are the seven properties, then the int mask, then the marker type,
            // which is the shape of the constructor Kotlin provides for default arguments.
            val localConstructor: Constructor<ShoppingCartItem> = constructorRef ?:
            ShoppingCartItem::class.java.getDeclaredConstructor(String::class.java,
                MachinePartDetailed::class.java, String::class.java, Int::class.javaObjectType,
                OffsetDateTime::class.java, Account::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker slot, and the set bits of the mask choose which
            // properties take their defaults.
            return localConstructor.newInstance(
                id,
                machinePart,
                comment,
                amount,
                createdAt,
                createdBy,
                imageUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShoppingCartItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapters; whether their keys appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("machinePart")
        nullableMachinePartDetailedAdapter.toJson(writer, value_.machinePart)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("createdBy")
        nullableAccountAdapter.toJson(writer, value_.createdBy)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
