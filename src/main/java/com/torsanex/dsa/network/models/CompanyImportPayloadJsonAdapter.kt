/*
 * Converts CompanyImportPayload to and from JSON objects with Moshi. fromJson matches each key
 * against the options table and reads its value with one of five delegate adapters. While reading,
 * it records in mask1 which optional constructor arguments were seen. If all of them were seen,
 * the constructor is called directly; otherwise a reflective constructor that takes the mask is
 * looked up once, cached in constructorRef and reused, so the class's own defaults fill the gaps.
 * toJson writes all twelve properties in a fixed order.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.OffsetDateTime

class CompanyImportPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyImportPayload>() {

    @Volatile
    private var constructorRef: Constructor<CompanyImportPayload>? = null

    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches in fromJson and the bit positions used in mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("obId", "lastModifiedOn",
            "tenant", "name", "customerNumber", "customerType", "addressLine", "zip", "city",
            "country", "phone", "email")

    /**
     * javaPrimitiveType gives an adapter for a non-null int, while nullableIntAdapter uses the
     * boxed type so it can return null; stringAdapter is shared by name, customerNumber and
     * customerType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "obId")

    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "lastModifiedOn")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "tenant")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "addressLine")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CompanyImportPayload").append(')') }

    override fun fromJson(reader: JsonReader): CompanyImportPayload {
        // Each local stays null until its key is read, so a required local that is still null
        // after the loop means the key was absent.
        var obId: Int? = null
        var lastModifiedOn: OffsetDateTime? = null

        var tenant: Int? = null
        var name: String? = null
        var customerNumber: String? = null
        var customerType: String? = null
        var addressLine: String? = null

        var zip: String? = null
        var city: String? = null
        var country: String? = null
        var phone: String? = null

        var email: String? = null
        // Starts with every bit set; a bit is cleared when its optional argument is read, and the
        // bit's position equals that argument's index in the constructor (tenant is 2, addressLine
        // to email are 6 to 11).
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    obId = intAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with unexpectedNull,
                    // while an absent key fails later with missingProperty; a repeated key is read
                    // again and the last value wins.
                    if (obId == null) {
                        throw Util.unexpectedNull("obId", "obId", reader)
                    }
                }
                1 -> {
                    lastModifiedOn = offsetDateTimeAdapter.fromJson(reader)
                    if (lastModifiedOn == null) {
                        throw Util.unexpectedNull("lastModifiedOn", "lastModifiedOn", reader)
                    }
                }
                2 -> {
                    tenant = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // overrides the class default rather than falling back to it.
                    mask1 = mask1 and 0x4.inv()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                4 -> {
                    customerNumber = stringAdapter.fromJson(reader)
                    if (customerNumber == null) {
                        throw Util.unexpectedNull("customerNumber", "customerNumber", reader)
                    }
                }
                5 -> {
                    customerType = stringAdapter.fromJson(reader)
                    if (customerType == null) {
                        throw Util.unexpectedNull("customerType", "customerType", reader)
                    }
                }
                6 -> {
                    addressLine = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                7 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                8 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                9 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                10 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
                11 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // Worked example: with all seven optional keys present, bits 2 and 6 to 11 are cleared and
        // mask1 equals 0xfffff03b. If only email is missing, bit 11 stays set, giving 0xfffff83b,
        // and the reflective path runs.
        if (mask1 == 0xfffff03b.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CompanyImportPayload(
                    obId = obId ?: throw Util.missingProperty("obId", "obId", reader),
                    lastModifiedOn = lastModifiedOn ?: throw Util.missingProperty("lastModifiedOn",
                            "lastModifiedOn", reader), tenant, name ?: throw
                    Util.missingProperty("name", "name", reader),
                    customerNumber = customerNumber ?: throw
                    Util.missingProperty("customerNumber", "customerNumber", reader),
                    customerType = customerType ?: throw Util.missingProperty("customerType",
                        "customerType", reader), addressLine = addressLine,
                    zip = zip, city = city, country = country, phone = phone, email = email
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val constructor = (this.constructorRef ?: (CompanyImportPayload::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, OffsetDateTime::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }))
        // The arguments follow the declared order, then mask1, whose set bits select the defaulted
        // arguments, then null for the marker parameter.
        return constructor.newInstance(
                obId ?: throw Util.missingProperty("obId", "obId", reader), lastModifiedOn ?: throw
                Util.missingProperty("lastModifiedOn", "lastModifiedOn", reader), tenant, name
        ?: throw Util.missingProperty("name", "name", reader),
                customerNumber ?: throw Util.missingProperty("customerNumber", "customerNumber",
                        reader), customerType ?: throw Util.missingProperty("customerType",
                    "customerType", reader), addressLine
, zip, city, country, phone, email, mask1, null)
    }

    override fun toJson(writer: JsonWriter, value_: CompanyImportPayload?) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe handles null before this method is called.
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Properties are written in a fixed order that matches the options table.
        writer.beginObject()
        writer.name("obId")
        intAdapter.toJson(writer, value_.obId)
        writer.name("lastModifiedOn")
        offsetDateTimeAdapter.toJson(writer, value_.lastModifiedOn)
        writer.name("tenant")
        // Whether a null tenant or other nullable value is written or its name dropped depends on
        // the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.tenant)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("customerNumber")
        stringAdapter.toJson(writer, value_.customerNumber)
        writer.name("customerType")
        stringAdapter.toJson(writer, value_.customerType)
        writer.name("addressLine")
        nullableStringAdapter.toJson(writer, value_.addressLine)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
