/*
 * Converts ShoppingCartItemPayload to and from JSON, requiring comment and amount and treating
 * machinePartId as optional. fromJson throws a JsonDataException when a required key is null or
 * missing. Its mask tracks only machinePartId, and it falls back to the cached defaults
 * constructor when that key is absent.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShoppingCartItemPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShoppingCartItemPayload>() {

    /**
     * Indexes 0 to 2 match the when branches in fromJson; only index 0 has a mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("machinePartId", "comment",
        "amount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "machinePartId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "comment")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    @Volatile
    private var constructorRef: Constructor<ShoppingCartItemPayload>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ShoppingCartItemPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): ShoppingCartItemPayload {
        var machinePartId: String? = null
        var comment: String? = null
        var amount: Int? = null
        // Only bit 1 is used, for machinePartId, because the other two properties have no default
        // to fall back on.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    machinePartId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                // A key that is present with a JSON null is rejected here, while a key that is
                // absent is caught after the loop by missingProperty.
                1 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "comment", "comment", reader)
                2 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
            }
        }
        reader.endObject()
        // -2 means machinePartId was read; for example, {"comment":"x","amount":2} leaves the mask
        // at -1 and goes through the defaults constructor, so machinePartId takes its default.
        if (mask0 == -2) {
            return ShoppingCartItemPayload(
                machinePartId = machinePartId,
                comment = comment ?: throw Util.missingProperty("comment", "comment",
                    reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
            )
        } else {
            val localConstructor: Constructor<ShoppingCartItemPayload> = constructorRef ?:
            ShoppingCartItemPayload::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                machinePartId,
                comment ?: throw Util.missingProperty("comment", "comment", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShoppingCartItemPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, and a null machinePartId goes through the
        // nullable adapter.
        writer.beginObject()
        writer.name("machinePartId")
        nullableStringAdapter.toJson(writer, value_.machinePartId)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
