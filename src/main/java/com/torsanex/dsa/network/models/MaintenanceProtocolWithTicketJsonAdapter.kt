/*
 * Converts MaintenanceProtocolWithTicket to and from JSON with Moshi's streaming reader and
 * writer. Each property type is handled by a delegate adapter that the Moshi instance supplies,
 * and properties of the same type share one delegate. When reading, the adapter records in a
 * bitmask which keys it saw. If every key was present, it calls the normal constructor. Otherwise
 * it calls the synthetic defaults constructor through reflection, and the mask tells that
 * constructor which parameters to default. The reflective constructor is looked up once and then
 * cached.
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

class MaintenanceProtocolWithTicketJsonAdapter(moshi: Moshi) : JsonAdapter<MaintenanceProtocolWithTicket>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, and that
     * index also picks the mask bit. Reordering this list without reordering the when branches
     * would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "machineInstance", "answers",
        "maintenanceTemplate", "inspectedBy", "inspectedAt", "createdAt", "createdBy", "rejectionReason", "pdfUrl",
        "problem", "maintenanceTicket")

    /**
     * This one delegate reads and writes four properties: id, rejectionReason, pdfUrl and problem.
     * The Account and OffsetDateTime delegates below are each shared by two properties in the same
     * way.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableMachineInstanceAdapter: JsonAdapter<MachineInstance?> =
        moshi.adapter(MachineInstance::class.java, emptySet(), "machineInstance")

    private val nullableListOfMaintenanceAnswerAdapter: JsonAdapter<List<MaintenanceAnswer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MaintenanceAnswer::class.java), emptySet(),
            "answers")

    private val nullableMaintenanceTemplateAdapter: JsonAdapter<MaintenanceTemplate?> =
        moshi.adapter(MaintenanceTemplate::class.java, emptySet(), "maintenanceTemplate")

    private val nullableAccountAdapter: JsonAdapter<Account?> =
        moshi.adapter(Account::class.java, emptySet(), "inspectedBy")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "inspectedAt")

    private val nullableMaintenanceTicketAdapter: JsonAdapter<MaintenanceTicket?> =
        moshi.adapter(MaintenanceTicket::class.java, emptySet(), "maintenanceTicket")

    @Volatile
    private var constructorRef: Constructor<MaintenanceProtocolWithTicket>? = null
    override fun toJson(writer: JsonWriter, value_: MaintenanceProtocolWithTicket?): Unit {
        // A null value at the top level is rejected here rather than written as JSON null. Callers
        // who need nulls use the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The writer receives all twelve names on every call, even when a value is null. Whether a
        // name with a null value actually appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("machineInstance")
        this.nullableMachineInstanceAdapter.toJson(writer, value_.machineInstance)
        writer.name("answers")
        this.nullableListOfMaintenanceAnswerAdapter.toJson(writer, value_.answers)
        writer.name("maintenanceTemplate")
        this.nullableMaintenanceTemplateAdapter.toJson(writer, value_.maintenanceTemplate)
        writer.name("inspectedBy")
        this.nullableAccountAdapter.toJson(writer, value_.inspectedBy)
        writer.name("inspectedAt")
        this.nullableOffsetDateTimeAdapter.toJson(writer, value_.inspectedAt)
        writer.name("createdAt")
        this.nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("createdBy")
        this.nullableAccountAdapter.toJson(writer, value_.createdBy)
        writer.name("rejectionReason")
        this.nullableStringAdapter.toJson(writer, value_.rejectionReason)
        writer.name("pdfUrl")
        this.nullableStringAdapter.toJson(writer, value_.pdfUrl)
        writer.name("problem")
        this.nullableStringAdapter.toJson(writer, value_.problem)
        writer.name("maintenanceTicket")
        this.nullableMaintenanceTicketAdapter.toJson(writer, value_.maintenanceTicket)
        writer.endObject()
    }

    /**
     * Reads one JSON object in whatever key order it arrives. Each known key is decoded into a
     * local variable and clears its bit in mask0. Unknown keys are skipped. The instance is built
     * only after endObject.
     */
    override fun fromJson(reader: JsonReader): MaintenanceProtocolWithTicket? {
        var id: String? = null
        var machineInstance: MachineInstance? = null
        var answers: List<MaintenanceAnswer>? = null
        var maintenanceTemplate: MaintenanceTemplate? = null
        var inspectedBy: Account? = null
        var inspectedAt: OffsetDateTime? = null
        var createdAt: OffsetDateTime? = null
        var createdBy: Account? = null
        var rejectionReason: String? = null
        var pdfUrl: String? = null
        var problem: String? = null
        var maintenanceTicket: MaintenanceTicket? = null
        // A value of -1 sets all 32 bits. Bit n stands for the property at index n of options. A
        // key that is present clears its bit even when its value is JSON null, and a repeated key
        // overwrites the earlier value while the bit stays cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name that is not in options.
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    machineInstance = this.nullableMachineInstanceAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }

                2 -> {
                    answers = this.nullableListOfMaintenanceAnswerAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    maintenanceTemplate = this.nullableMaintenanceTemplateAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }

                4 -> {
                    inspectedBy = this.nullableAccountAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }

                5 -> {
                    inspectedAt = this.nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }

                6 -> {
                    createdAt = this.nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }

                7 -> {
                    createdBy = this.nullableAccountAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }

                8 -> {
                    rejectionReason = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }

                9 -> {
                    pdfUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }

                10 -> {
                    problem = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }

                11 -> {
                    maintenanceTicket = this.nullableMaintenanceTicketAdapter.fromJson(reader)
                    mask0 = mask0 and (2048.inv())
                }

                -1 -> {
                    // Both the name and its value have to be consumed. Otherwise the next hasNext
                    // or selectName call would land on the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All twelve properties were present in the JSON
        if (mask0 == 0xfffff000.toInt()) {
            // Reached only when bits 0 through 11 are all cleared and the upper 20 bits are
            // untouched, which gives 0xfffff000.
            return MaintenanceProtocolWithTicket(id = id,
                machineInstance = machineInstance,
                answers = answers,
                maintenanceTemplate = maintenanceTemplate,
                inspectedBy = inspectedBy,
                inspectedAt = inspectedAt,
                createdAt = createdAt,
                createdBy = createdBy,
                rejectionReason = rejectionReason,
                pdfUrl = pdfUrl,
                problem = problem,
                maintenanceTicket = maintenanceTicket)
        }
        // Matches the synthetic constructor that Kotlin generates for default arguments: the
        // twelve property types, then an Int mask, then a marker parameter. The parameter types
        // have to follow the data class's constructor exactly.
        val localConstructor: Constructor<MaintenanceProtocolWithTicket> = this.constructorRef ?:
            MaintenanceProtocolWithTicket::class.java.getDeclaredConstructor(String::class.java,
                MachineInstance::class.java, List::class.java, MaintenanceTemplate::class.java,
                Account::class.java, OffsetDateTime::class.java, OffsetDateTime::class.java,
                Account::class.java, String::class.java, String::class.java, String::class.java,
                MaintenanceTicket::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bits that are still set make the constructor use the default for that parameter. For
        // example, JSON with only "id" and "pdfUrl" clears bits 0 and 9. That gives mask0 =
        // 0xfffffdfe, so the other ten properties take their defaults. The final null fills the
        // marker parameter.
        return localConstructor.newInstance(id,
            machineInstance,
            answers,
            maintenanceTemplate,
            inspectedBy,
            inspectedAt,
            createdAt,
            createdBy,
            rejectionReason,
            pdfUrl,
            problem,
            maintenanceTicket,
            mask0,
            null)
    }

    override fun toString(): String {
        // The capacity of 51 equals the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 29 for the class name and 1 for ")".
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("MaintenanceProtocolWithTicket").append(')')
        }
    }
}
