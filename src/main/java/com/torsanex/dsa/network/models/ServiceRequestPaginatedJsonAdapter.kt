/*
 * Reads and writes ServiceRequestPaginated with Moshi as one JSON object holding draw,
 * recordsTotal, recordsFiltered, error and data. fromJson walks the keys once through the options
 * table and hands each value to a field adapter built once in the constructor. It then builds the
 * result either through the primary constructor or, when error is absent, through a reflected
 * constructor cached in constructorRef. toJson writes the same five keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ServiceRequestPaginatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceRequestPaginated>() {
    /**
     * The index order here is what selectName returns, so the when branches 0 to 4 must follow it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "draw", "recordsTotal", "recordsFiltered", "error", "data"
    )

    /**
     * One Long adapter serves draw, recordsTotal and recordsFiltered.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "draw")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    private val listOfServiceRequestAdapter: JsonAdapter<List<ServiceRequest>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ServiceRequest::class.java),
        emptySet(), "data"
    )

    /**
     * Filled lazily on the first use of the default-arguments path; Volatile lets other threads
     * see it, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ServiceRequestPaginated>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter").append('(').append("ServiceRequestPaginated").append(')')
    }

    override fun fromJson(reader: JsonReader): ServiceRequestPaginated {
        var draw: Long? = null
        var recordsTotal: Long? = null
        var recordsFiltered: Long? = null
        var error: String? = null
        var data: List<ServiceRequest>? = null
        // Bit mask of parameters left to defaults: every bit starts set, and only bit 3 (error) is
        // ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here, as for the other non-null fields, throws at once rather
                    // than waiting for the missing-property check.
                    draw = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "draw",
                        "draw",
                        reader
                    )
                }

                1 -> {
                    recordsTotal = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordsTotal",
                        "recordsTotal",
                        reader
                    )
                }

                2 -> {
                    recordsFiltered = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordsFiltered",
                        "recordsFiltered",
                        reader
                    )
                }

                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 3 marks error as supplied even when its JSON value is null,
                    // since -1 and 8.inv() gives -9.
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    data = listOfServiceRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )
                }

                -1 -> {
                    // Unknown keys are consumed whole, name and value, so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -9 means error was present, so all five arguments are known and the plain
        // constructor is called; absent non-null fields still throw.
        if (mask0 == -9) {
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            return ServiceRequestPaginated(
                draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
                recordsTotal = recordsTotal ?: throw Util.missingProperty(
                    "recordsTotal",
                    "recordsTotal",
                    reader
                ),
                recordsFiltered = recordsFiltered ?: throw Util.missingProperty(
                    "recordsFiltered",
                    "recordsFiltered",
                    reader
                ),
                error = error,
                data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // The signature is the five properties, then the Int mask and the marker, so this
            // constructor can fill error itself from the set bit.
            val localConstructor: Constructor<ServiceRequestPaginated> = constructorRef
                ?: ServiceRequestPaginated::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                draw ?: throw Util.missingProperty("draw", "draw", reader),
                recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
                recordsFiltered ?: throw Util.missingProperty(
                    "recordsFiltered",
                    "recordsFiltered",
                    reader
                ),
                error,
                data ?: throw Util.missingProperty("data_", "data", reader),
                mask0,
                /* DefaultConstructorMarker = */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ServiceRequestPaginated?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order; data goes through the list adapter, which uses the
        // ServiceRequest adapter for each item.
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
        listOfServiceRequestAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
