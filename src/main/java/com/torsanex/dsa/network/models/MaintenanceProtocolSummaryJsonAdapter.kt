/*
 * Converts MaintenanceProtocolSummary to and from a JSON object with Moshi. Reading stores each
 * recognised key in a local variable through two shared delegate adapters and clears one mask bit
 * per key seen. When the object ends, the mask picks either the primary constructor or a cached
 * default-arguments constructor that fills in missing fields. Writing emits all twelve keys in a
 * fixed order. The options list, the when branches and the mask bits share one index order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class MaintenanceProtocolSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaintenanceProtocolSummary>() {
    @Volatile
    private var constructorRef: Constructor<MaintenanceProtocolSummary>? = null

    /**
     * selectName returns a key's position in this list, so position i must match branch i in
     * fromJson and mask bit 1 shl i; reordering one without the others puts values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "createdByGivenName", "createdBySurname", "inspectedByGiveName",
            "inspectedBySurname", "templateName", "inspectedAt", "createdAt",
            "rejectionReason", "pdfUrl", "problem", "machineInstanceId")

    /**
     * One String adapter serves all ten string fields; "id" is only the field name passed to the
     * lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Moshi has no built-in OffsetDateTime adapter, so the Moshi passed in must have one
     * registered or construction of this adapter fails; it serves both inspectedAt and createdAt.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "inspectedAt")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("MaintenanceProtocolSummary").append(')') }

    /**
     * Reads exactly one JSON object; a JSON null or non-object input makes beginObject throw
     * instead of returning null.
     */
    override fun fromJson(reader: JsonReader): MaintenanceProtocolSummary {
        var id: String? = null
        var createdByGivenName: String? = null
        var createdBySurname: String? = null
        var inspectedByGiveName: String? = null
        var inspectedBySurname: String? = null
        var templateName: String? = null
        var inspectedAt: OffsetDateTime? = null
        var createdAt: OffsetDateTime? = null
        var rejectionReason: String? = null
        var pdfUrl: String? = null
        var problem: String? = null
        var machineInstanceId: String? = null
        // All 32 bits start set; a set low bit means that field's key was never seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as present; a repeated key overwrites the earlier value.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    createdByGivenName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    createdBySurname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    inspectedByGiveName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    inspectedBySurname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    templateName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    inspectedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    rejectionReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    pdfUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    problem = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    machineInstanceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
            }
        }
        reader.endObject()
        // This equality holds only when bits 0 to 11 are all cleared, meaning all twelve keys
        // appeared.
        if (mask0 == 0xfffff000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MaintenanceProtocolSummary(
                id = id,
                createdByGivenName = createdByGivenName,
                createdBySurname = createdBySurname,
                inspectedByGiveName = inspectedByGiveName,
                inspectedBySurname = inspectedBySurname,
                templateName = templateName,
                inspectedAt = inspectedAt,
                createdAt = createdAt,
                rejectionReason = rejectionReason,
                pdfUrl = pdfUrl,
                problem = problem,
                machineInstanceId = machineInstanceId,
            )
        } else {
            // At least one key was missing: Kotlin's default-arguments constructor takes the
            // twelve values plus mask0, and each set bit makes it use that parameter's default.
            // Example: if only id and pdfUrl appear, bits 0 and 9 are cleared, giving 0xfffffdfe,
            // and the other ten fields take their defaults.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            @OptIn(ExperimentalStdlibApi::class)
            val localConstructor: Constructor<MaintenanceProtocolSummary> =
                this.constructorRef ?:
                    MaintenanceProtocolSummary::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, OffsetDateTime::class.java,
                    OffsetDateTime::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot; the argument order must
            // match the parameter types looked up above.
            return localConstructor.newInstance(
                id,
                createdByGivenName,
                createdBySurname,
                inspectedByGiveName,
                inspectedBySurname,
                templateName,
                inspectedAt,
                createdAt,
                rejectionReason,
                pdfUrl,
                problem,
                machineInstanceId,
                mask0,
                null
            )
        }
    }

    /**
     * Writes a name for every field, including null ones; the writer's serializeNulls setting
     * decides whether null pairs appear in the output.
     */
    override fun toJson(writer: JsonWriter, value: MaintenanceProtocolSummary?) {
        // A null summary is rejected rather than written as JSON null; callers must wrap this
        // adapter with nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("createdByGivenName")
        nullableStringAdapter.toJson(writer, value.createdByGivenName)
        writer.name("createdBySurname")
        nullableStringAdapter.toJson(writer, value.createdBySurname)
        writer.name("inspectedByGiveName")
        nullableStringAdapter.toJson(writer, value.inspectedByGiveName)
        writer.name("inspectedBySurname")
        nullableStringAdapter.toJson(writer, value.inspectedBySurname)
        writer.name("templateName")
        nullableStringAdapter.toJson(writer, value.templateName)
        writer.name("inspectedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value.inspectedAt)
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("rejectionReason")
        nullableStringAdapter.toJson(writer, value.rejectionReason)
        writer.name("pdfUrl")
        nullableStringAdapter.toJson(writer, value.pdfUrl)
        writer.name("problem")
        nullableStringAdapter.toJson(writer, value.problem)
        writer.name("machineInstanceId")
        nullableStringAdapter.toJson(writer, value.machineInstanceId)
        writer.endObject()
    }
}
