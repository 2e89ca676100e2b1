/*
 * Reads and writes MachineDataDashboard as a JSON object through Moshi's streaming API. fromJson
 * maps the keys id, grafanaUsername and url by index, reads each with a shared nullable String
 * adapter, skips unknown keys, and tracks in a bitmask which keys appeared. When all three are
 * present it calls the constructor directly. Otherwise it calls the default-arguments constructor,
 * which is looked up by reflection once and then cached. toJson emits the three properties in a
 * fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MachineDataDashboardJsonAdapter(moshi: Moshi) : JsonAdapter<MachineDataDashboard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "grafanaUsername", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "id")

    @Volatile
    private var constructorRef: Constructor<MachineDataDashboard>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(MachineDataDashboard)"
    }

    override fun fromJson(reader: JsonReader): MachineDataDashboard {
        var id: String? = null
        var grafanaUsername: String? = null
        var url: String? = null
        // Each property read clears its bit; remaining set bits mark defaults to apply.
        var argumentCount = -1

        // beginObject throws if the next token is not an object, so a top-level JSON null or an
        // array fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    argumentCount = argumentCount and 1.inv()
                }
                1 -> {
                    grafanaUsername = nullableStringAdapter.fromJson(reader)
                    argumentCount = argumentCount and 2.inv()
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    argumentCount = argumentCount and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 2 from -1 gives 0xfffffff8. For example, a body with only url leaves
        // bits 0 and 1 set (0xfffffffb), so id and grafanaUsername get their defaults.
        return if (argumentCount == 0xfffffff8.toInt()) {
            MachineDataDashboard(id, grafanaUsername, url)
        } else {
            var constructorRef: Constructor<MachineDataDashboard>? = constructorRef
            if (constructorRef == null) {
                constructorRef = MachineDataDashboard::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            constructorRef.newInstance(id, grafanaUsername, url, argumentCount,  null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MachineDataDashboard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each null property is passed on to the writer, and the writer's serializeNulls setting
        // decides whether that null is written or the name is dropped.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("grafanaUsername")
        nullableStringAdapter.toJson(writer, value_.grafanaUsername)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

}
