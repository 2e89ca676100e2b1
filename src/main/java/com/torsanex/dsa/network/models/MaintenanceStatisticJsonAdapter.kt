/*
 * Converts between JSON objects and MaintenanceStatistic through Moshi, covering two
 * OffsetDateTime bounds and twenty-four nullable Double averages, none of them required. fromJson
 * reads each known key into a local and clears that key's bit in mask0. The mask then picks one of
 * two constructors. If every key appeared, the plain constructor is called directly. Otherwise a
 * reflective constructor is used, which lets the class supply defaults for the absent keys. That
 * constructor is looked up on first need and cached in constructorRef for later calls. toJson
 * hands every property to the writer in the options order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

/**
 * The Moshi instance is used only while the fields below are initialised; no call after
 * construction touches it.
 */
class MaintenanceStatisticJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaintenanceStatistic>() {
    /**
     * Index i here pairs with bit 1 shl i in mask0 and with the i-th constructor argument;
     * "okCountAvg" is index 2 and clears 0x4. Reordering names means reordering the when branches
     * and both constructor calls too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to", "okCountAvg",
            "controlCountAvg", "inProgressCountAvg", "reportCountAvg", "inspectionCountAvg",
            "maintenanceCountAvg", "okToMaintenanceCountAvg", "okToReportCountAvg",
            "okToInspectionCountAvg", "okToInProgressCountAvg", "reportToOkCountAvg",
            "reportToMaintenanceCountAvg", "reportToInProgressCountAvg",
            "reportToInspectionCountAvg", "maintenanceToInProgressCountAvg",
            "maintenanceToReportCountAvg", "maintenanceToInspectionCountAvg",
            "maintenanceToOkCountAvg", "inProgressToInspectionCountAvg",
            "inProgressToOkCountAvg", "inspectionToOkCountAvg", "inspectionToReportCountAvg",
            "inspectionToMaintenanceCountAvg", "inspectionToInProgressCountAvg")

    /**
     * The nullable adapter turns a JSON null into a null property instead of an error, for both
     * from and to.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "from")

    /**
     * Using the boxed Double type lets null through. All twenty-four averages share this one
     * adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "okCountAvg")

    /**
     * Stays null until the first object with a missing key arrives. Volatile makes a constructor
     * cached by one thread visible to the others; two threads racing may each look it up, and
     * either result serves.
     */
    @Volatile
    private var constructorRef: Constructor<MaintenanceStatistic>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("MaintenanceStatistic").append(')') }

    /**
     * Unlike the payload adapter, nothing here throws for a missing or null key. Absence is
     * recorded only in mask0 and resolved by the constructor choice at the end.
     */
    override fun fromJson(reader: JsonReader): MaintenanceStatistic {
        var from: OffsetDateTime? = null
        var to: OffsetDateTime? = null
        var okCountAvg: Double? = null
        var controlCountAvg: Double? = null
        var inProgressCountAvg: Double? = null
        var reportCountAvg: Double? = null
        var inspectionCountAvg: Double? = null
        var maintenanceCountAvg: Double? = null
        var okToMaintenanceCountAvg: Double? = null
        var okToReportCountAvg: Double? = null
        var okToInspectionCountAvg: Double? = null
        var okToInProgressCountAvg: Double? = null
        var reportToOkCountAvg: Double? = null
        var reportToMaintenanceCountAvg: Double? = null
        var reportToInProgressCountAvg: Double? = null
        var reportToInspectionCountAvg: Double? = null
        var maintenanceToInProgressCountAvg: Double? = null
        var maintenanceToReportCountAvg: Double? = null
        var maintenanceToInspectionCountAvg: Double? = null
        var maintenanceToOkCountAvg: Double? = null
        var inProgressToInspectionCountAvg: Double? = null
        var inProgressToOkCountAvg: Double? = null
        var inspectionToOkCountAvg: Double? = null
        var inspectionToReportCountAvg: Double? = null
        var inspectionToMaintenanceCountAvg: Double? = null
        var inspectionToInProgressCountAvg: Double? = null
        // Starts with all 32 bits set. Bit i stays set while key i has not been read, so a set bit
        // means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The -1 branch skips both name and value of unknown keys; a repeated known key
            // overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still counts as present: the property gets null, its
                    // bit is cleared, and the class default is not used.
                    from = nullableOffsetDateTimeAdapter.fromJson(reader)
                    // 0x00000001.inv() has every bit set except bit 0, so the and clears only this
                    // key's bit.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    to = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    okCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    controlCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    inProgressCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    reportCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    inspectionCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    maintenanceCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    okToMaintenanceCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    okToReportCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    okToInspectionCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    okToInProgressCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    reportToOkCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    reportToMaintenanceCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    reportToInProgressCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    reportToInspectionCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    maintenanceToInProgressCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    maintenanceToReportCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    maintenanceToInspectionCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                19 -> {
                    maintenanceToOkCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }
                20 -> {
                    inProgressToInspectionCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }
                21 -> {
                    inProgressToOkCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }
                22 -> {
                    inspectionToOkCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }
                23 -> {
                    inspectionToReportCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }
                24 -> {
                    inspectionToMaintenanceCountAvg = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }
                25 -> {
                    inspectionToInProgressCountAvg = nullableDoubleAdapter.fromJson(reader)
                    // Bit 25 is the last one in use, so bits 26 to 31 are never cleared and stay
                    // set in every outcome.
                    mask0 = mask0 and 0x02000000.inv()
                }
            }
        }
        // With all keys read, bits 0 to 25 are clear and only the upper six remain, giving exactly
        // 0xfc000000 for the check below.
        reader.endObject()
        // All 26 properties present: call the primary constructor directly.
        if (mask0 == 0xfc000000.toInt()) {
            return MaintenanceStatistic(
                from = from,
                to = to,
                okCountAvg = okCountAvg,
                controlCountAvg = controlCountAvg,
                inProgressCountAvg = inProgressCountAvg,
                reportCountAvg = reportCountAvg,
                inspectionCountAvg = inspectionCountAvg,
                maintenanceCountAvg = maintenanceCountAvg,
                okToMaintenanceCountAvg = okToMaintenanceCountAvg,
                okToReportCountAvg = okToReportCountAvg,
                okToInspectionCountAvg = okToInspectionCountAvg,
                okToInProgressCountAvg = okToInProgressCountAvg,
                reportToOkCountAvg = reportToOkCountAvg,
                reportToMaintenanceCountAvg = reportToMaintenanceCountAvg,
                reportToInProgressCountAvg = reportToInProgressCountAvg,
                reportToInspectionCountAvg = reportToInspectionCountAvg,
                maintenanceToInProgressCountAvg = maintenanceToInProgressCountAvg,
                maintenanceToReportCountAvg = maintenanceToReportCountAvg,
                maintenanceToInspectionCountAvg = maintenanceToInspectionCountAvg,
                maintenanceToOkCountAvg = maintenanceToOkCountAvg,
                inProgressToInspectionCountAvg = inProgressToInspectionCountAvg,
                inProgressToOkCountAvg = inProgressToOkCountAvg,
                inspectionToOkCountAvg = inspectionToOkCountAvg,
                inspectionToReportCountAvg = inspectionToReportCountAvg,
                inspectionToMaintenanceCountAvg = inspectionToMaintenanceCountAvg,
                inspectionToInProgressCountAvg = inspectionToInProgressCountAvg
            )
        } else {
            // Reached when at least one key was absent. Kotlin's synthetic default-argument
            // constructor takes the 26 values plus an Int mask and a DefaultConstructorMarker, and
            // each set mask bit makes it use that parameter's declared default. For example, JSON
            // holding only from and okCountAvg leaves mask0 = -1 and 0x1.inv() and 0x4.inv() =
            // 0xFFFFFFFA, so parameters 1 and 3 through 25 take defaults. The lookup runs only
            // while constructorRef is null and also stores the result.
            val localConstructor: Constructor<MaintenanceStatistic> = this.constructorRef ?:
                    MaintenanceStatistic::class.java.getDeclaredConstructor(OffsetDateTime::class.java,
                    OffsetDateTime::class.java, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Double::class.javaObjectType,
                    Double::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments must stay in declaration order. Locals for absent keys are null, but the
            // constructor ignores them because their bits are set. The trailing null fills the
            // marker parameter. Anything the constructor throws reaches the caller wrapped in
            // InvocationTargetException, as with any reflective call.
            return localConstructor.newInstance(
                from,
                to,
                okCountAvg,
                controlCountAvg,
                inProgressCountAvg,
                reportCountAvg,
                inspectionCountAvg,
                maintenanceCountAvg,
                okToMaintenanceCountAvg,
                okToReportCountAvg,
                okToInspectionCountAvg,
                okToInProgressCountAvg,
                reportToOkCountAvg,
                reportToMaintenanceCountAvg,
                reportToInProgressCountAvg,
                reportToInspectionCountAvg,
                maintenanceToInProgressCountAvg,
                maintenanceToReportCountAvg,
                maintenanceToInspectionCountAvg,
                maintenanceToOkCountAvg,
                inProgressToInspectionCountAvg,
                inProgressToOkCountAvg,
                inspectionToOkCountAvg,
                inspectionToReportCountAvg,
                inspectionToMaintenanceCountAvg,
                inspectionToInProgressCountAvg,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is refused rather than written as JSON null; wrapping with nullSafe is the way
     * to accept it.
     */
    override fun toJson(writer: JsonWriter, value_: MaintenanceStatistic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        // Both bounds go through the nullable adapter, so a null date is passed on to the writer
        // as a null value.
        nullableOffsetDateTimeAdapter.toJson(writer, value_.from)
        writer.name("to")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.to)
        writer.name("okCountAvg")
        // Each average is written through the shared nullable adapter. Whether a null shows up as
        // a JSON null or is left out depends on the writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value_.okCountAvg)
        writer.name("controlCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.controlCountAvg)
        writer.name("inProgressCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.inProgressCountAvg)
        writer.name("reportCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.reportCountAvg)
        writer.name("inspectionCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.inspectionCountAvg)
        writer.name("maintenanceCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.maintenanceCountAvg)
        writer.name("okToMaintenanceCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.okToMaintenanceCountAvg)
        writer.name("okToReportCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.okToReportCountAvg)
        writer.name("okToInspectionCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.okToInspectionCountAvg)
        writer.name("okToInProgressCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.okToInProgressCountAvg)
        writer.name("reportToOkCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.reportToOkCountAvg)
        writer.name("reportToMaintenanceCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.reportToMaintenanceCountAvg)
        writer.name("reportToInProgressCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.reportToInProgressCountAvg)
        writer.name("reportToInspectionCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.reportToInspectionCountAvg)
        writer.name("maintenanceToInProgressCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.maintenanceToInProgressCountAvg)
        writer.name("maintenanceToReportCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.maintenanceToReportCountAvg)
        writer.name("maintenanceToInspectionCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.maintenanceToInspectionCountAvg)
        writer.name("maintenanceToOkCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.maintenanceToOkCountAvg)
        writer.name("inProgressToInspectionCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.inProgressToInspectionCountAvg)
        writer.name("inProgressToOkCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.inProgressToOkCountAvg)
        writer.name("inspectionToOkCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.inspectionToOkCountAvg)
        writer.name("inspectionToReportCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.inspectionToReportCountAvg)
        writer.name("inspectionToMaintenanceCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.inspectionToMaintenanceCountAvg)
        writer.name("inspectionToInProgressCountAvg")
        nullableDoubleAdapter.toJson(writer, value_.inspectionToInProgressCountAvg)
        // Names are written in the options order, so output read back by fromJson hits the
        // branches in ascending index order.
        writer.endObject()
    }
}
