/*
 * Converts ServiceTicketPaginated to and from a JSON object with the keys draw, recordsTotal,
 * recordsFiltered, error and data, handing each value to an adapter taken from the Moshi instance
 * at construction. fromJson reads the keys in any order into local nullable variables and a
 * bitmask. It then builds the object through its plain constructor, or, when error was absent,
 * through the Kotlin default-arguments constructor found by reflection and cached. toJson writes
 * the five keys back in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServiceTicketPaginatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceTicketPaginated>() {
    /**
     * The key order here fixes the indices that selectName returns, from draw at 0 to data at 4,
     * and these match the branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("draw",
            "recordsTotal", "recordsFiltered", "error", "data")

    /**
     * This one adapter decodes and encodes draw, recordsTotal and recordsFiltered alike.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "draw")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "error")

    private val listOfServiceTicketAdapter: JsonAdapter<List<ServiceTicket>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ServiceTicket::class.java),
            emptySet(), "data")

    /**
     * Holds the defaults constructor after the first reflective lookup. Volatile makes a value
     * stored by one thread visible to the others, though two threads starting together may each do
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceTicketPaginated>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ServiceTicketPaginated").append(')')
    }

    override fun fromJson(reader: JsonReader): ServiceTicketPaginated {
        var draw: Long? = null
        var recordsTotal: Long? = null
        var recordsFiltered: Long? = null
        var error: String? = null
        var data: List<ServiceTicket>? = null
        // Starts with every bit set. Bit 3 (0x8) stands for the fourth constructor parameter,
        // error, and is cleared once that key is read, so a bit still set means the default should
        // be used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips an unrecognized key together with its whole value, nested objects
                    // included.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here fails at once, while an absent key only fails after the
                    // object ends. A repeated key overwrites the earlier value.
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
                    // An explicit null is accepted and still clears the bit, so the null is kept
                    // rather than replaced by the default.
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    data = listOfServiceTicketAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with only bit 3 cleared, meaning error was present and no default is
        // needed. For example, a body without error leaves mask0 at -1 and takes the reflective
        // path.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ServiceTicketPaginated(
                draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
                recordsTotal = recordsTotal ?: throw Util.missingProperty("recordsTotal",
                        "recordsTotal", reader),
                recordsFiltered = recordsFiltered ?: throw
                        Util.missingProperty("recordsFiltered", "recordsFiltered", reader),
                error = error,
                data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    ServiceTicketPaginated::class.java.getDeclaredConstructor(
                Long::class.java,
                Long::class.java,
                Long::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to fill from their declared
            // defaults. Here error arrives as null and is replaced because bit 3 is still set. The
            // trailing marker argument is always null.
            return localConstructor.newInstance(
                draw ?: throw Util.missingProperty("draw", "draw", reader),
                recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
                recordsFiltered ?: throw
                        Util.missingProperty("recordsFiltered", "recordsFiltered", reader),
                error,
                data ?: throw Util.missingProperty("data_", "data", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need nulls wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ServiceTicketPaginated?) {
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
        // The error key is written even when its value is null, and the writer's serializeNulls
        // setting decides whether it reaches the output.
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("data")
        listOfServiceTicketAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
