/*
 * Converts MachineInstanceImportPayload to and from JSON objects with Moshi. fromJson reads keys
 * in any order through the options table into one local per property. It rejects null for the
 * non-null properties and records in mask0 which optional properties were present. Once the object
 * closes, it calls either the primary constructor or, when some optional key was missing, a cached
 * reflective defaults constructor. toJson writes all fifteen properties in a fixed order through
 * the same per-type adapters, which are resolved once in the constructor and shared by every call.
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
 * Takes the Moshi instance only to resolve the delegate adapters during construction; it is not
 * kept as a property.
 */
class MachineInstanceImportPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MachineInstanceImportPayload>() {
    @Volatile
    private var constructorRef: Constructor<MachineInstanceImportPayload>? = null

    /**
     * The position in this list is the index selectName returns, so it must match the when
     * branches in fromJson: 0 is obId and 14 is lastModifiedOn. A key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("obId",
        "obCompanyId",
        "machineType",
        "brand",
        "serialNo",
        "posNo",
        "yearOfManufacture",
        "manufacturer",
        "phone",
        "imei",
        "chassis",
        "engineNo",
        "engine",
        "serviceMail",
        "lastModifiedOn")

    /**
     * The third argument names the property in lookup error messages; the same adapter also
     * decodes obCompanyId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "obId")

    /**
     * stringAdapter and nullableStringAdapter resolve the same Java type; non-null properties
     * differ only through the ?: checks in fromJson, which turn a JSON null into an exception.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "machineType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "brand")

    /**
     * Uses the boxed Integer type so that a JSON null can be held for yearOfManufacture.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "yearOfManufacture")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "lastModifiedOn")

    /**
     * A capacity of 50 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MachineInstanceImportPayload").append(')') }

    /**
     * A null local means the key has not been seen. For optional properties, mask0 separately
     * tells a missing key from an explicit null, because both leave the local null.
     */
    override fun fromJson(reader: JsonReader): MachineInstanceImportPayload {
        var obId: Int? = null
        var obCompanyId: Int? = null
        var machineType: String? = null
        var brand: String? = null
        var serialNo: String? = null
        var posNo: String? = null
        var yearOfManufacture: Int? = null
        var manufacturer: String? = null
        var phone: String? = null
        var imei: String? = null
        var chassis: String? = null
        var engineNo: String? = null
        var engine: String? = null
        var serviceMail: String? = null
        var lastModifiedOn: OffsetDateTime? = null
        // Starts with every bit set. Reading an optional property clears the bit at its
        // constructor position: brand 3, posNo 5, yearOfManufacture 6, and phone 8 through
        // serviceMail 13. Bits of required properties are never touched.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again, so the last value wins and its bit is simply
            // cleared again.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                        // An explicit null for a required property fails at once through
                        // unexpectedNull; an absent key is only caught after the loop by
                        // missingProperty.
                        obId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("obId", "obId", reader)
                }
                1 -> {
                        obCompanyId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("obCompanyId", "obCompanyId", reader)
                }
                2 -> {
                        machineType = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("machineType", "machineType", reader)
                }
                3 -> {
                        brand = nullableStringAdapter.fromJson(reader)
                            // The bit is cleared even when the value is JSON null, so an explicit
                            // null reaches the constructor instead of the default.
                            mask0 = mask0 and 0xfffffff7.toInt()
                    }
                // serialNo is required, like manufacturer and lastModifiedOn, and has no mask bit.
                4 -> serialNo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serialNo", "serialNo", reader)
                5 -> {
                        posNo = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xffffffdf.toInt()
                    }
                6 -> {
                        yearOfManufacture = nullableIntAdapter.fromJson(reader)
                            mask0 = mask0 and 0xffffffbf.toInt()
                    }
                7 -> {
                    manufacturer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("manufacturer", "manufacturer",
                            reader)
                }
                8 -> {
                        phone = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffffeff.toInt()
                    }
                9 -> {
                        imei = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffffdff.toInt()
                    }
                10 -> {
                        chassis = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffffbff.toInt()
                    }
                11 -> {
                        engineNo = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xfffff7ff.toInt()
                    }
                12 -> {
                        engine = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xffffefff.toInt()
                    }
                13 -> {
                        serviceMail = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 0xffffdfff.toInt()
                    }
                14 -> lastModifiedOn = offsetDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastModifiedOn", "lastModifiedOn",
                            reader)
            }
        }
        reader.endObject()
        // 0xffffc097 is -1 with exactly the nine optional bits cleared, meaning every optional key
        // appeared. Example: an object with all required keys plus only brand leaves mask0 at
        // 0xfffffff7, so the else branch runs.
        if (mask0 == 0xffffc097.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MachineInstanceImportPayload(
                obId = obId ?: throw Util.missingProperty("obId", "obId", reader),
                obCompanyId = obCompanyId ?: throw Util.missingProperty("obCompanyId",
                    "obCompanyId", reader),
                machineType = machineType ?: throw Util.missingProperty("machineType",
                    "machineType", reader),
                brand = brand,
                serialNo = serialNo ?: throw Util.missingProperty("serialNo", "serialNo",
                    reader),
                posNo = posNo,
                yearOfManufacture = yearOfManufacture,
                manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer",
                    "manufacturer", reader),
                phone = phone,
                imei = imei,
                chassis = chassis,
                engineNo = engineNo,
                engine = engine,
                serviceMail = serviceMail,
                lastModifiedOn = lastModifiedOn ?: throw
                Util.missingProperty("lastModifiedOn", "lastModifiedOn", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default-constructor marker)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MachineInstanceImportPayload> =
                this.constructorRef ?: MachineInstanceImportPayload::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    OffsetDateTime::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The types passed to getDeclaredConstructor must follow the constructor order:
            // primitive int for obId and obCompanyId, and boxed Integer for yearOfManufacture.
            // They are followed by the Int mask and the marker type, and any mismatch makes the
            // lookup throw NoSuchMethodException. mask0 tells the constructor which parameters
            // still need their defaults, and the trailing null fills the marker slot. Required
            // values are checked here again and throw missingProperty if absent.
            return localConstructor.newInstance(obId ?: throw Util.missingProperty("obId", "obId", reader),
                obCompanyId ?: throw Util.missingProperty("obCompanyId", "obCompanyId", reader),
                machineType ?: throw Util.missingProperty("machineType", "machineType", reader),
                brand,
                serialNo ?: throw Util.missingProperty("serialNo", "serialNo", reader),
                posNo,
                yearOfManufacture,
                manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer", reader),
                phone,
                imei,
                chassis,
                engineNo,
                engine,
                serviceMail,
                lastModifiedOn ?: throw Util.missingProperty("lastModifiedOn", "lastModifiedOn",
                    reader),
                mask0,
                null)
        }
    }

    /**
     * Refuses null instead of writing JSON null; callers that need null output wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MachineInstanceImportPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every name is written in constructor order whatever its value. Nullable properties write
        // JSON null, and Moshi's JsonWriter drops such pairs unless serializeNulls is enabled.
        writer.beginObject()
        writer.name("obId")
        intAdapter.toJson(writer, value_.obId)

        writer.name("obCompanyId")
        intAdapter.toJson(writer, value_.obCompanyId)

        writer.name("machineType")
        stringAdapter.toJson(writer, value_.machineType)

        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)

        writer.name("serialNo")
        stringAdapter.toJson(writer, value_.serialNo)

        writer.name("posNo")
        nullableStringAdapter.toJson(writer, value_.posNo)

        writer.name("yearOfManufacture")
        nullableIntAdapter.toJson(writer, value_.yearOfManufacture)

        writer.name("manufacturer")
        stringAdapter.toJson(writer, value_.manufacturer)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)

        writer.name("imei")
        nullableStringAdapter.toJson(writer, value_.imei)

        writer.name("chassis")
        nullableStringAdapter.toJson(writer, value_.chassis)

        writer.name("engineNo")
        nullableStringAdapter.toJson(writer, value_.engineNo)

        writer.name("engine")
        nullableStringAdapter.toJson(writer, value_.engine)

        writer.name("serviceMail")
        nullableStringAdapter.toJson(writer, value_.serviceMail)

        writer.name("lastModifiedOn")
        // The timestamp text comes from whichever OffsetDateTime adapter the Moshi instance
        // provides.
        offsetDateTimeAdapter.toJson(writer, value_.lastModifiedOn)

        writer.endObject()
    }
}
