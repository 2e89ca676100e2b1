/*
 * Converts MaintenanceTemplatePaginated to and from JSON with Moshi, passing each field to a child
 * adapter built once in the constructor. fromJson accepts keys in any order and skips unknown
 * ones. It throws a Moshi exception when a required field is null or absent. A bit mask records
 * whether "error" appeared, and that picks either the plain constructor or a default-argument
 * constructor found by reflection and cached. toJson writes all five keys in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MaintenanceTemplatePaginatedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaintenanceTemplatePaginated>() {
    /**
     * selectName returns a matched key's index in this list, or -1, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("draw",
            "recordsTotal", "recordsFiltered", "error", "data")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "draw")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "error")

    private val listOfMaintenanceTemplateWithTicketAdapter:
            JsonAdapter<List<MaintenanceTemplateWithTicket>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MaintenanceTemplateWithTicket::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<MaintenanceTemplatePaginated>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(MaintenanceTemplatePaginated)"

    public override fun fromJson(reader: JsonReader): MaintenanceTemplatePaginated {
        // A null local means that key has not been seen yet; if a key repeats, the later value
        // overwrites the earlier one.
        var draw: Long? = null
        var recordsTotal: Long? = null
        var recordsFiltered: Long? = null
        var error: String? = null
        var data_: List<MaintenanceTemplateWithTicket>? = null
        // Bit 3 is cleared once "error" has been read; otherwise its default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> draw = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("draw",
                        "draw", reader)

                1 -> recordsTotal = this.longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("recordsTotal", "recordsTotal", reader)

                2 -> recordsFiltered = this.longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("recordsFiltered", "recordsFiltered",
                        reader)

                3 -> {
                    error = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null and
                    // an absent key both give a null error, by different paths.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> data_ = this.listOfMaintenanceTemplateWithTicketAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading "error" turns -1 into exactly 0xfffffff7 (-9), so every value is known and the
        // primary constructor is called directly; otherwise mask0 is still -1.
        if (mask0 == 0xfffffff7.toInt()) {
            return MaintenanceTemplatePaginated(
                    draw = draw ?: throw Util.missingProperty("draw", "draw", reader),
                    recordsTotal = recordsTotal ?: throw Util.missingProperty("recordsTotal",
                            "recordsTotal", reader),
                    recordsFiltered = recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
                            "recordsFiltered", reader),
                    error = error,
                    data = data_ ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // The synthetic constructor takes the five properties plus the mask and a marker; with
            // bit 3 set it substitutes error's declared default, null.
            val localConstructor: Constructor<MaintenanceTemplatePaginated> = this.constructorRef
                    ?: MaintenanceTemplatePaginated::class.java.getDeclaredConstructor(
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, String::class.java, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Required properties are checked here as well, so a missing draw, recordsTotal,
            // recordsFiltered or data throws before the reflective call.
            return localConstructor.newInstance(
                    draw ?: throw Util.missingProperty("draw", "draw", reader),
                    recordsTotal ?: throw Util.missingProperty("recordsTotal", "recordsTotal", reader),
                    recordsFiltered ?: throw Util.missingProperty("recordsFiltered",
                            "recordsFiltered", reader),
                    error,
                    data_ ?: throw Util.missingProperty("data_", "data", reader),
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: MaintenanceTemplatePaginated?) {
        if (value_ == null) {
            // A null value is rejected rather than written; wrapping the adapter with nullSafe()
            // writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("draw")
        this.longAdapter.toJson(writer, value_.draw)
        writer.name("recordsTotal")
        this.longAdapter.toJson(writer, value_.recordsTotal)
        writer.name("recordsFiltered")
        this.longAdapter.toJson(writer, value_.recordsFiltered)
        // The error key is always named here; whether a null value shows up in the output depends
        // on the writer's serializeNulls setting.
        writer.name("error")
        this.nullableStringAdapter.toJson(writer, value_.error)
        writer.name("data")
        this.listOfMaintenanceTemplateWithTicketAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
