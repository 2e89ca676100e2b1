/*
 * Deserializes and serializes MaintenanceOptionWeb with Moshi, reading its 18 nullable JSON
 * properties by name through a few shared delegate adapters. fromJson keeps each value in a local
 * and records in a bitmask which keys appeared. After the object closes it calls the primary
 * constructor, or, when some keys were absent, a reflectively looked-up defaults constructor that
 * receives the mask. Three things must agree: each name's position in options, the bit cleared for
 * it, and the argument order in both constructor calls. toJson writes every property back under
 * the same names and in the same order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class MaintenanceOptionWebJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MaintenanceOptionWeb>() {
    /**
     * The index in this list is what selectName returns, so entry 0 is id and entry 17 is
     * latestProtocolCreatedAt. Reordering or inserting a name means renumbering the when branches
     * and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "posNo", "machineTags", "maintenanceTemplateId", "name", "maintenanceTemplateTags",
            "maintenanceTemplateNeedsControl", "maintenanceTicketId", "machineInstanceId",
            "controlRequestId", "comment", "state", "priority", "assignees", "imageUrl", "videoUrl",
            "mp4Url", "latestProtocolCreatedAt")

    /**
     * One String adapter serves all thirteen string properties; the trailing field name is used by
     * Moshi only for error reporting.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::
            class.java, emptySet(), "id")

    /**
     * Shared by machineTags and maintenanceTemplateTags; a JSON null yields null rather than an
     * empty list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "machineTags")

    /**
     * The boxed Boolean type lets a JSON null map to null instead of failing as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "maintenanceTemplateNeedsControl")

    private val nullableListOfAccountAdapter: JsonAdapter<List<Account>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Account::class.java),
            emptySet(), "assignees")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "latestProtocolCreatedAt")

    @Volatile
    private var constructorRef: Constructor<MaintenanceOptionWeb>? = null

    /**
     * Every property is nullable, so neither a JSON null nor an absent key fails here. The two
     * cases still differ: only a key that appears clears its bit and so overrides the class
     * default, even when its value is null.
     */
    override fun fromJson(reader: JsonReader): MaintenanceOptionWeb {
        var id: String? = null
        var posNo: String? = null
        var machineTags: List<String>? = null
        var maintenanceTemplateId: String? = null
        var name: String? = null
        var maintenanceTemplateTags: List<String>? = null
        var maintenanceTemplateNeedsControl: Boolean? = null
        var maintenanceTicketId: String? = null
        var machineInstanceId: String? = null
        var controlRequestId: String? = null
        var comment: String? = null
        var state: String? = null
        var priority: String? = null
        var assignees: List<Account>? = null
        var imageUrl: String? = null
        var videoUrl: String? = null
        var mp4Url: String? = null
        var latestProtocolCreatedAt: OffsetDateTime? = null
        // Starts with all 32 bits set, and bit n is cleared when the key at options index n is
        // read. A duplicate key just overwrites the local and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are discarded together with their whole value, nested objects
                    // and arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    posNo = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    machineTags = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    maintenanceTemplateId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    maintenanceTemplateTags = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    maintenanceTemplateNeedsControl = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    maintenanceTicketId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    machineInstanceId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    controlRequestId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    comment = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    state = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    priority = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    assignees = this.nullableListOfAccountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    imageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    videoUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    mp4Url = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    latestProtocolCreatedAt = this.nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
            }
        }
        // Reading all 18 keys clears bits 0 to 17 and leaves the upper 14 set, which is 0xfffc0000
        // as an Int. Any missing key leaves its bit set and sends control to the reflective
        // branch.
        reader.endObject()
        // All 18 properties present: call the primary constructor directly
        if (mask0 == 0xfffc0000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MaintenanceOptionWeb(
                     id, posNo, machineTags, maintenanceTemplateId, name, maintenanceTemplateTags,
                     maintenanceTemplateNeedsControl, maintenanceTicketId, machineInstanceId,
                     controlRequestId, comment, state, priority, assignees, imageUrl, videoUrl,
                     mp4Url, latestProtocolCreatedAt) as MaintenanceOptionWeb
        } else {
            // Reading the field once into a local means the null test and the later use see the
            // same reference.
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // The parameter list is the 18 property types in declaration order, then a
                // primitive int mask and the Moshi marker type; together these match Kotlin's
                // synthetic defaults constructor.
                localConstructorRef =
                        MaintenanceOptionWeb::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, List::class.java, String::class.java, String::class.java, List::class.java,
                        Boolean::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        List::class.java, String::class.java, String::class.java, String::class.java,
                        OffsetDateTime::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            // For each mask bit still set, the constructor uses the property's declared default
            // instead of the passed value. For example, an object with only id and name gives
            // mask0 = -1 with 0x1 and 0x10 cleared, which is 0xffffffee, so the other 16
            // properties get their defaults. The final null fills the marker parameter.
            return localConstructorRef!!.newInstance(id, posNo, machineTags, maintenanceTemplateId,
                    name, maintenanceTemplateTags, maintenanceTemplateNeedsControl,
                    maintenanceTicketId, machineInstanceId, controlRequestId, comment, state,
                    priority, assignees, imageUrl, videoUrl, mp4Url, latestProtocolCreatedAt,
                    mask0, null)
        }
    }

    /**
     * Always writes all 18 names; whether entries with null values appear in the output is decided
     * by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MaintenanceOptionWeb?) {
        // A null root value is refused here; callers that need to write one use the nullSafe()
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("posNo")
        this.nullableStringAdapter.toJson(writer, value_.posNo)
        writer.name("machineTags")
        this.nullableListOfStringAdapter.toJson(writer, value_.machineTags)
        writer.name("maintenanceTemplateId")
        this.nullableStringAdapter.toJson(writer, value_.maintenanceTemplateId)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("maintenanceTemplateTags")
        this.nullableListOfStringAdapter.toJson(writer, value_.maintenanceTemplateTags)
        writer.name("maintenanceTemplateNeedsControl")
        this.nullableBooleanAdapter.toJson(writer, value_.maintenanceTemplateNeedsControl)
        writer.name("maintenanceTicketId")
        this.nullableStringAdapter.toJson(writer, value_.maintenanceTicketId)
        writer.name("machineInstanceId")
        this.nullableStringAdapter.toJson(writer, value_.machineInstanceId)
        writer.name("controlRequestId")
        this.nullableStringAdapter.toJson(writer, value_.controlRequestId)
        writer.name("comment")
        this.nullableStringAdapter.toJson(writer, value_.comment)
        writer.name("state")
        this.nullableStringAdapter.toJson(writer, value_.state)
        writer.name("priority")
        this.nullableStringAdapter.toJson(writer, value_.priority)
        writer.name("assignees")
        this.nullableListOfAccountAdapter.toJson(writer, value_.assignees)
        writer.name("imageUrl")
        this.nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("videoUrl")
        this.nullableStringAdapter.toJson(writer, value_.videoUrl)
        writer.name("mp4Url")
        this.nullableStringAdapter.toJson(writer, value_.mp4Url)
        writer.name("latestProtocolCreatedAt")
        this.nullableOffsetDateTimeAdapter.toJson(writer, value_.latestProtocolCreatedAt)
        writer.endObject()
    }

    /**
     * The capacity of 42 is exactly the length of the text built below.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("MaintenanceOptionWeb").append(')') }
}
