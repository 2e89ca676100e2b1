/*
 * Converts MachineInstancePayload to and from JSON for Moshi, delegating each value to a nested
 * adapter. fromJson matches keys by index against a fixed name table and records in a bit mask
 * which properties appeared. The mask then chooses between the ordinary constructor and Kotlin's
 * defaults constructor, which is found by reflection once and cached. toJson writes all six keys
 * in declaration order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MachineInstancePayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MachineInstancePayload>() {
    /**
     * The order here fixes the indices selectName returns, so cases 0 to 5 and their mask bits
     * must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "imageFileRef", "posNo",
        "serialNo", "dateBuilt", "tags")

    /**
     * One nullable String adapter is shared by all five string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableListOfMachineInstanceTagPayloadAdapter:
            JsonAdapter<List<MachineInstanceTagPayload>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                MachineInstanceTagPayload::class.java), emptySet(), "tags")

    @Volatile
    private var constructorRef: Constructor<MachineInstancePayload>? = null

    /**
     * Capacity 44 is the exact length of the built text.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MachineInstancePayload").append(')')
    }

    override fun fromJson(reader: JsonReader): MachineInstancePayload {
        var name: String? = null
        var imageFileRef: String? = null
        var posNo: String? = null
        var serialNo: String? = null
        var dateBuilt: String? = null
        var tags: List<MachineInstanceTagPayload>? = null
        // Every bit starts set, meaning "use the default"; reading a key clears its bit even when
        // the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed with their values and ignored, so extra fields
                    // don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    imageFileRef = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    posNo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    serialNo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    dateBuilt = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    tags = this.nullableListOfMachineInstanceTagPayloadAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with the low six bits cleared, reached only when all six keys were
        // seen, so no defaults are needed.
        if (mask0 == 0xFFFFFFC0.toInt()) {
            return MachineInstancePayload(
                name = name,
                imageFileRef = imageFileRef,
                posNo = posNo,
                serialNo = serialNo,
                dateBuilt = dateBuilt,
                tags = tags,
            )
        } else {
            // Example: only name and tags present leaves mask0 = 0xFFFFFFDE, so bits 1 to 4 make
            // the synthetic constructor default imageFileRef through dateBuilt; the trailing null
            // fills its marker parameter.
            val localConstructor: Constructor<MachineInstancePayload> =
                this.constructorRef ?: MachineInstancePayload::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(name, imageFileRef, posNo, serialNo, dateBuilt,
                tags, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MachineInstancePayload?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written, and null properties go to the nested adapters rather than
        // being dropped here.
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("imageFileRef")
        this.nullableStringAdapter.toJson(writer, value_.imageFileRef)
        writer.name("posNo")
        this.nullableStringAdapter.toJson(writer, value_.posNo)
        writer.name("serialNo")
        this.nullableStringAdapter.toJson(writer, value_.serialNo)
        writer.name("dateBuilt")
        this.nullableStringAdapter.toJson(writer, value_.dateBuilt)
        writer.name("tags")
        this.nullableListOfMachineInstanceTagPayloadAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
