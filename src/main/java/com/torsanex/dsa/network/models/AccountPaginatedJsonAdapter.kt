/*
 * Converts AccountPaginated to and from JSON with Moshi. fromJson matches each name against a
 * fixed option list, reads the value with a delegate adapter, and then builds the object. Which
 * constructor it calls depends on a bit mask that records whether "error" appeared. The reflective
 * constructor used when "error" is absent is cached in a field shared across calls. toJson writes
 * the five fields back in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class AccountPaginatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountPaginated>() {

    /**
     * Each name's position here is the index selectName returns in fromJson, so this order must
     * match the numbered when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "draw",
        "recordsTotal",
        "recordsFiltered",
        "error",
        "data",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "draw"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "error"
    )
    private val listOfAccountAdapter: JsonAdapter<List<Account>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Account::class.java
        ),
        emptySet(),
        "data"
    )

    @Volatile
    private var constructorRef: Constructor<AccountPaginated>? = null

    override fun fromJson(reader: JsonReader): AccountPaginated? {
        var draw: Long? = null
        var recordsTotal: Long? = null
        var recordsFiltered: Long? = null
        var error: String? = null
        var data: List<Account>? = null
        // All bits set means every constructor parameter takes its default; bit 3 (value 8)
        // belongs to error, the fourth parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not listed. If a
            // name repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    draw = longAdapter.fromJson(reader)
                    // A value that is present but null fails here; a name that is absent fails
                    // later through missingProperty.
                    if (draw == null) throw unexpectedNull("draw", "draw", reader)
                }

                1 -> {
                    recordsTotal = longAdapter.fromJson(reader)
                    if (recordsTotal == null) throw unexpectedNull(
                        "recordsTotal",
                        "recordsTotal",
                        reader
                    )
                }

                2 -> {
                    recordsFiltered = longAdapter.fromJson(reader)
                    if (recordsFiltered == null) throw unexpectedNull(
                        "recordsFiltered",
                        "recordsFiltered",
                        reader
                    )
                }

                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 so error is passed as read, even when the JSON value is null:
                    // -1 with bit 3 cleared gives -9.
                    mask = mask and 8.inv()
                }
                4 -> {
                    data = listOfAccountAdapter.fromJson(reader)
                    if (data == null) throw unexpectedNull("data_", "data", reader)
                }

            }
        }
        reader.endObject()
        // -9 means error was seen, so every argument is known and the primary constructor is
        // enough. Otherwise mask is still -1 and the synthetic constructor supplies error's
        // default of null.
        return if (mask == -9) {
            @Suppress("UNCHECKED_CAST")
            AccountPaginated(
                draw = draw ?: throw missingProperty("draw", "draw", reader),
                recordsTotal = recordsTotal
                    ?: throw missingProperty("recordsTotal", "recordsTotal", reader),
                recordsFiltered = recordsFiltered
                    ?: throw missingProperty("recordsFiltered", "recordsFiltered", reader),
                error = error,
                data = data ?: throw missingProperty("data_", "data", reader),
            )
        } else {
            // The synthetic constructor takes the five fields plus the Int mask and a marker
            // argument; the lookup runs only while constructorRef is null.
            val localConstructor = constructorRef ?: AccountPaginated::class.java.getDeclaredConstructor(
                Long::class.java,
                Long::class.java,
                Long::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Required fields still throw missingProperty when absent; error is null here and is
            // replaced by its default because its mask bit is set.
            localConstructor.newInstance(
                draw ?: throw missingProperty("draw", "draw", reader),
                recordsTotal ?: throw missingProperty("recordsTotal", "recordsTotal", reader),
                recordsFiltered ?: throw missingProperty(
                    "recordsFiltered",
                    "recordsFiltered",
                    reader
                ),
                error,
                data ?: throw missingProperty("data_", "data", reader),
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Emits the five names in a fixed order and passes error to its adapter even when it is null;
     * a null AccountPaginated is rejected rather than written.
     */
    override fun toJson(writer: JsonWriter, value_: AccountPaginated?) {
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
        listOfAccountAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AccountPaginated)"
    }
}
