/*
 * Reads and writes MaintenanceOptionWebPaginated with Moshi, delegating the data list to whatever
 * adapter Moshi resolves for MaintenanceOptionWeb. Unlike the item adapter, four properties are
 * required. A JSON null for draw, recordsTotal, recordsFiltered or data fails as soon as the key
 * is read, while an absent key fails after the object closes. Only error has a default, so the
 * mask tracks just its bit and decides between the primary constructor and the cached defaults
 * constructor.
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

class MaintenanceOptionWebPaginatedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MaintenanceOptionWebPaginated>() {
    /**
     * Indexes 0 to 4 match the when branches below; error sits at index 3, which is why its mask
     * bit is 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("draw", "recordsTotal",
            "recordsFiltered", "error", "data")

    /**
     * Shared by the three counters; it returns null for a JSON null, which the reading branches
     * then reject.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "draw")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "error")

    private val listOfMaintenanceOptionWebAdapter: JsonAdapter<List<MaintenanceOptionWeb>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            MaintenanceOptionWeb::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<MaintenanceOptionWebPaginated>? = null

    override fun fromJson(reader: JsonReader): MaintenanceOptionWebPaginated {
        var draw: Long? = null
        var recordsTotal: Long? = null
        var recordsFiltered: Long? = null
        var error: String? = null
        var data_: List<MaintenanceOptionWeb>? = null
        // Only bit 3 ever changes here. Required properties need no bit, because their presence is
        // checked through their still-null locals.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Required branches clear no mask bit; a JSON null throws unexpectedNull at
                    // this point, naming the property and the reader's path.
                    draw =
                            this.longAdapter.fromJson(reader) ?: throw
                            unexpectedNull("draw", "draw", reader)
                }
                1 -> {
                    recordsTotal =
                            this.longAdapter.fromJson(reader) ?: throw
                            unexpectedNull("recordsTotal", "recordsTotal", reader)
                }
                2 -> {
                    recordsFiltered =
                            this.longAdapter.fromJson(reader) ?: throw
                            unexpectedNull("recordsFiltered", "recordsFiltered", reader)
                }
                3 -> {
                    error = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    data_ =
                            this.listOfMaintenanceOptionWebAdapter.fromJson(reader) ?: throw
                            unexpectedNull("data_", "data", reader)
                }
            }
        }
        // Any required key that appeared is non-null by now, so the missingProperty checks below
        // only catch absent keys, tested in the order draw, recordsTotal, recordsFiltered, data.
        reader.endObject()
        // "error" was present: call the primary constructor directly
        if (mask0 == 0x8.inv()) {
            return MaintenanceOptionWebPaginated(
                draw = draw ?: throw missingProperty("draw", "draw", reader),
                recordsTotal = recordsTotal ?: throw missingProperty("recordsTotal",
                        "recordsTotal", reader),
                recordsFiltered = recordsFiltered ?: throw missingProperty("recordsFiltered",
                        "recordsFiltered", reader),
                error = error,
                data = data_ ?: throw missingProperty("data_", "data", reader),
                )
        } else {
            // This branch is reached only when error was absent. For example,
            // {"draw":1,"recordsTotal":10,"recordsFiltered":3,"data":[]} leaves mask0 at -1 with
            // bit 3 still set, so the constructor applies error's default of null.
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // Long::class.java is the primitive long here, matching the non-null Long
                // parameters; Integer.TYPE is the int mask, followed by the marker type.
                localConstructorRef =
                        MaintenanceOptionWebPaginated::class.java.getDeclaredConstructor(Long::class.java,
                        Long::class.java, Long::class.java, String::class.java,
                        List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            // Missing required properties throw before the reflective call; the trailing null
            // fills the marker parameter.
            return localConstructorRef!!.newInstance(
                    draw ?: throw missingProperty("draw", "draw", reader),
                    recordsTotal ?: throw missingProperty("recordsTotal", "recordsTotal", reader),
                    recordsFiltered ?: throw missingProperty("recordsFiltered", "recordsFiltered",
                    reader), error, data_ ?: throw missingProperty("data_", "data", reader),
                    mask0, null)
        }
    }

    /**
     * Writes all five names in declaration order; a null error is written or dropped according to
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MaintenanceOptionWebPaginated?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("draw")
        this.longAdapter.toJson(writer, value_.draw)
        writer.name("recordsTotal")
        this.longAdapter.toJson(writer, value_.recordsTotal)
        writer.name("recordsFiltered")
        this.longAdapter.toJson(writer, value_.recordsFiltered)
        writer.name("error")
        this.nullableStringAdapter.toJson(writer, value_.error)
        writer.name("data")
        this.listOfMaintenanceOptionWebAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity of 51 is exactly the length of the text built below.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("MaintenanceOptionWebPaginated")
            .append(')') }
}
