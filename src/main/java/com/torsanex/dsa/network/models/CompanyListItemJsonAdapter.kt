/*
 * Converts CompanyListItem values to and from JSON objects, one key per property. The constructor
 * asks the Moshi instance for one delegate adapter per property type, and both fromJson and toJson
 * hand every value to those delegates. fromJson matches keys against a fixed option table and
 * records the keys it saw in a bit mask. When every key appeared, it calls the primary
 * constructor. Otherwise it calls the data class's defaults constructor through reflection, which
 * it looks up once and then caches. toJson writes the seventeen keys in a fixed order.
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

/**
 * All delegate lookups run while this adapter is being constructed, so a type that the Moshi
 * instance cannot resolve fails here rather than on the first read.
 */
class CompanyListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyListItem>() {
    /**
     * selectName in fromJson returns the index of a name in this list, and the when branches
     * depend on that index. For example, "tenant" is index 4. Reordering this list would send
     * values into the wrong variables and clear the wrong mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "createdAt",
        "projectNumber", "name", "tenant", "obId", "addressLine", "zip", "city", "country",
        "type", "parentCompany", "logoUrl", "activated", "tags", "companyCreateType",
        "machineCount")

    /**
     * One String adapter serves id, projectNumber, name, addressLine, zip, city, country and
     * logoUrl. The last argument is only the property name Moshi reports if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

    /**
     * javaObjectType requests the boxed Float, so a JSON null can become a Kotlin null. This
     * adapter is shared by tenant, obId and machineCount.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "tenant")

    private val nullableCompanyTypeAdapter: JsonAdapter<CompanyType?> =
        moshi.adapter(CompanyType::class.java, emptySet(), "type")

    /**
     * Each nested parentCompany object is read and written by the adapter Moshi holds for
     * CompanyListItem itself, recursing once per level of nesting.
     */
    private val nullableCompanyListItemAdapter: JsonAdapter<CompanyListItem?> =
        moshi.adapter(CompanyListItem::class.java, emptySet(), "parentCompany")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "activated")

    /**
     * The parameterized List<CompanyTag> type makes the elements decode as CompanyTag rather than
     * as untyped values.
     */
    private val nullableListOfCompanyTagAdapter: JsonAdapter<List<CompanyTag>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CompanyTag::class.java),
            emptySet(), "tags")

    private val nullableCompanyCreateTypeAdapter: JsonAdapter<CompanyCreateType?> =
        moshi.adapter(CompanyCreateType::class.java, emptySet(), "companyCreateType")

    @Volatile
    private var constructorRef: Constructor<CompanyListItem>? = null

    /**
     * Returns a fixed label naming the target class. The capacity of 37 is exactly its length: 21
     * + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CompanyListItem").append(')')
    }.toString()

    /**
     * Keys may arrive in any order. A repeated key keeps its last value, and unknown keys are
     * skipped. A key whose value is JSON null still counts as present in the mask.
     */
    override fun fromJson(reader: JsonReader): CompanyListItem {
        var id: String? = null
        var createdAt: OffsetDateTime? = null
        var projectNumber: String? = null
        var name: String? = null
        var tenant: Float? = null
        var obId: Float? = null
        var addressLine: String? = null
        var zip: String? = null
        var city: String? = null
        var country: String? = null
        var type: CompanyType? = null
        var parentCompany: CompanyListItem? = null
        var logoUrl: String? = null
        var activated: Boolean? = null
        var tags: List<CompanyTag>? = null
        var companyCreateType: CompanyCreateType? = null
        var machineCount: Float? = null
        // -1 starts with all 32 bits set. Reading option i clears bit i, so after the loop a set
        // bit among bits 0 to 16 marks a key that never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards a nested object or array whole, which leaves the reader
                    // positioned on the next name.
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // 0x00000001.inv() has every bit set except bit 0, so the AND clears only the
                    // bit for "id".
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    createdAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    projectNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    tenant = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    obId = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    addressLine = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    type = nullableCompanyTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    // This re-enters the CompanyListItem adapter for the nested object, which
                    // keeps its own local variables and mask.
                    parentCompany = nullableCompanyListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    activated = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    tags = nullableListOfCompanyTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    companyCreateType = nullableCompanyCreateTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    machineCount = nullableFloatAdapter.fromJson(reader)
                    // Bit 16 is the highest of the seventeen property bits, 0 through 16.
                    mask0 = mask0 and 0x00010000.inv()
                }
            }
        }
        // When all seventeen keys appeared, mask0 equals 0xFFFE0000: bits 0 to 16 are clear and
        // the upper 15 bits are still set. If only "id" is missing, mask0 is 0xFFFE0001 and the
        // reflective branch runs.
        reader.endObject()
        // All 17 fields were present: call the primary constructor directly.
        if (mask0 == 0xFFFE0000.toInt()) {
            return CompanyListItem(
                id = id,
                createdAt = createdAt,
                projectNumber = projectNumber,
                name = name,
                tenant = tenant,
                obId = obId,
                addressLine = addressLine,
                zip = zip,
                city = city,
                country = country,
                type = type,
                parentCompany = parentCompany,
                logoUrl = logoUrl,
                activated = activated,
                tags = tags,
                companyCreateType = companyCreateType,
                machineCount = machineCount
            )
        } else {
            // The defaults constructor takes the seventeen values, then the mask as an Int, then a
            // marker. For each parameter whose bit is still set, it uses the declared default.
            // Every default here is null, so the result matches a direct call with the null
            // locals.
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef ?:
            CompanyListItem::class.java.getDeclaredConstructor(String::class.java,
                OffsetDateTime::class.java, String::class.java, String::class.java,
                Float::class.javaObjectType, Float::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java, CompanyType::class.java,
                CompanyListItem::class.java, String::class.java, Boolean::class.javaObjectType,
                List::class.java, CompanyCreateType::class.java, Float::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The constructor is stored after the first lookup, so later partial objects skip
                // getDeclaredConstructor.
                this.constructorRef = it
            }
            // Java reflection wraps any exception thrown by the constructor in
            // InvocationTargetException.
            return localConstructorRef.newInstance(
            id,
            createdAt,
            projectNumber,
            name,
            tenant,
            obId,
            addressLine,
            zip,
            city,
            country,
            type,
            parentCompany,
            logoUrl,
            activated,
            tags,
            companyCreateType,
            machineCount,
            mask0,
            /* DefaultConstructorMarker */ null)
        }
    }

    /**
     * A null value_ throws immediately. A nullable CompanyListItem has to be written through
     * nullSafe(), as the message states.
     */
    override fun toJson(writer: JsonWriter, value_: CompanyListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is followed by the delegate's write. A null property is still passed to its
        // delegate, which emits JSON null; whether the key survives then depends on the writer's
        // null-serialization setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("createdAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("projectNumber")
        nullableStringAdapter.toJson(writer, value_.projectNumber)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("tenant")
        nullableFloatAdapter.toJson(writer, value_.tenant)
        writer.name("obId")
        nullableFloatAdapter.toJson(writer, value_.obId)
        writer.name("addressLine")
        nullableStringAdapter.toJson(writer, value_.addressLine)
        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("type")
        nullableCompanyTypeAdapter.toJson(writer, value_.type)
        writer.name("parentCompany")
        // Writes the parent chain recursively through the same CompanyListItem adapter, one nested
        // object per level.
        nullableCompanyListItemAdapter.toJson(writer, value_.parentCompany)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("activated")
        nullableBooleanAdapter.toJson(writer, value_.activated)
        writer.name("tags")
        nullableListOfCompanyTagAdapter.toJson(writer, value_.tags)
        writer.name("companyCreateType")
        nullableCompanyCreateTypeAdapter.toJson(writer, value_.companyCreateType)
        writer.name("machineCount")
        nullableFloatAdapter.toJson(writer, value_.machineCount)
        // Closes the object opened by beginObject. The names above and this call have to stay
        // paired for the output to be valid JSON.
        writer.endObject()
    }
}
