/*
 * Converts MachineDataDashboardAccess to and from a JSON object using Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed name table, reads every value through one
 * shared nullable String adapter, and records in a bitmask which properties appeared. When all
 * four appeared it calls the primary constructor. Otherwise it calls Kotlin's default-arguments
 * constructor, which is looked up by reflection once and then cached, so the absent properties
 * take their declared defaults. toJson writes the four properties in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MachineDataDashboardAccessJsonAdapter(moshi: Moshi) :
    JsonAdapter<MachineDataDashboardAccess>() {
    /**
     * The order of names here fixes the indices that selectName returns: 0 is id, 1 is
     * grafanaUsername, 2 is url and 3 is accessToken.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "grafanaUsername", "url", "accessToken")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "id")

    @Volatile
    private var constructorRef: Constructor<MachineDataDashboardAccess>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(MachineDataDashboardAccess)"
    }

    override fun fromJson(reader: JsonReader): MachineDataDashboardAccess {
        var id: String? = null
        var grafanaUsername: String? = null
        var url: String? = null
        var accessToken: String? = null
        // Each property read clears its bit; remaining set bits mark defaults to apply.
        var argumentCount = -1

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
                3 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    argumentCount = argumentCount and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all four low bits from -1 gives 0xfffffff0. For example, a body with only id
        // and url leaves bits 1 and 3 set (0xfffffffa), so the else branch runs and
        // grafanaUsername and accessToken take their defaults. A key that is present with a JSON
        // null still clears its bit.
        return if (argumentCount == 0xfffffff0.toInt()) {
            MachineDataDashboardAccess(id, grafanaUsername, url, accessToken)
        } else {
            var constructorRef: Constructor<MachineDataDashboardAccess>? = constructorRef
            if (constructorRef == null) {
                constructorRef = MachineDataDashboardAccess::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // The two trailing arguments are the default mask and the marker parameter, and the
            // marker is passed as null.
            constructorRef.newInstance(id, grafanaUsername, url, accessToken, argumentCount,  null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MachineDataDashboardAccess?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("grafanaUsername")
        nullableStringAdapter.toJson(writer, value_.grafanaUsername)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value_.accessToken)
        writer.endObject()
    }

}
