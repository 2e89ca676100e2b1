/*
 * Converts Company objects to and from JSON objects with Moshi, handling 39 named properties.
 * fromJson matches each incoming key against a prebuilt name table and decodes its value through a
 * delegate adapter taken from the shared Moshi instance. It records which properties appeared in
 * two 32-bit bitmasks. When every property was seen, the object is built with a plain constructor
 * call; otherwise the masks go to Kotlin's defaults constructor, found once by reflection and
 * cached, so absent properties take their declared defaults. toJson writes all 39 properties back,
 * and the name table, the when branches, the mask bits and both constructor parameter lists must
 * stay aligned.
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
 * Builds one delegate adapter per value type, once, from the Moshi instance passed in, so each
 * conversion call only dispatches to them; apart from the cached constructor, an instance keeps no
 * state between calls.
 */
class CompanyJsonAdapter(moshi: Moshi) : JsonAdapter<Company>() {
    /**
     * The position of each name here is the index selectName returns: id is 0 and
     * companyCreateType is 38. Each index also picks the mask bit cleared in fromJson, so
     * reordering entries without changing the when branches would store values in the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "projectNumber",
        "name",
        "addressLine",
        "zip",
        "city",
        "country",
        "deliveryAddressLine",
        "deliveryZip",
        "deliveryCity",
        "deliveryCountry",
        "contactPersonGivenName",
        "contactPersonSurname",
        "phone",
        "email",
        "website",
        "logoUrl",
        "lastLoginAt",
        "orderMail",
        "repairMail",
        "publicMaintenanceProtocols",
        "publicShiftProtocols",
        "grafanaUser",
        "importActive",
        "lastImportedAt",
        "type",
        "createdBy",
        "createdAt",
        "obId",
        "machineCount",
        "language",
        "responsibleMerchant",
        "tags",
        "lastUpdatedAt",
        "tenant",
        "childCompanies",
        "parentCompany",
        "activated",
        "companyCreateType"
    )

    /**
     * This single adapter serves every String property; "id" is only the label passed with the
     * lookup, not a limit to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Moshi has no built-in adapter for java.time types, so the Moshi instance passed in must
     * supply one for OffsetDateTime, or building this adapter fails; it is shared by lastLoginAt,
     * lastImportedAt and lastUpdatedAt.
     */
    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
        moshi.adapter(OffsetDateTime::class.java, emptySet(), "lastLoginAt")

    /**
     * javaObjectType requests the boxed java.lang.Boolean, so the adapter can yield null for the
     * nullable properties; it serves all five boolean properties.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "publicMaintenanceProtocols"
    )

    private val nullableCompanyTypeAdapter: JsonAdapter<CompanyType?> =
        moshi.adapter(CompanyType::class.java, emptySet(), "type")

    private val nullableAccountListItemAdapter: JsonAdapter<AccountListItem?> =
        moshi.adapter(AccountListItem::class.java, emptySet(), "createdBy")

    /**
     * Boxed for the same reason; it is shared by obId, machineCount and tenant.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "obId")

    /**
     * Shared by responsibleMerchant and parentCompany, which both decode the same type.
     */
    private val nullableCompanyListItemAdapter: JsonAdapter<CompanyListItem?> =
        moshi.adapter(CompanyListItem::class.java, emptySet(), "responsibleMerchant")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi chooses an adapter that decodes
     * each entry as CompanyTag; a raw List class would lose that information.
     */
    private val nullableListOfCompanyTagAdapter: JsonAdapter<List<CompanyTag>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, CompanyTag::class.java
            ), emptySet(), "tags"
        )

    /**
     * Same construction for childCompanies, with CompanyListItem as the element type.
     */
    private val nullableListOfCompanyListItemAdapter: JsonAdapter<List<CompanyListItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, CompanyListItem::class.java
            ), emptySet(), "childCompanies"
        )

    private val nullableCompanyCreateTypeAdapter: JsonAdapter<CompanyCreateType?> =
        moshi.adapter(CompanyCreateType::class.java, emptySet(), "companyCreateType")

    @Volatile
    private var constructorRef: Constructor<Company>? = null

    /**
     * Capacity 29 is the exact final length: "GeneratedJsonAdapter(" has 21 characters, "Company"
     * has 7 and ")" has 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Company").append(')')
    }

    /**
     * Reads one JSON object into a Company. Every local starts null, and each mask starts at -1
     * with all bits set, meaning "not seen, use the default". Reading a property clears its bit
     * even when the JSON value is null, so an explicit null reaches the constructor as null
     * instead of being replaced by the default.
     */
    override fun fromJson(reader: JsonReader): Company {
        // The next token must open an object; a JSON null or array in its place makes Moshi throw
        // here, before any property is read.
        reader.beginObject()
        var id: String? = null
        var projectNumber: String? = null
        var name: String? = null
        var addressLine: String? = null
        var zip: String? = null
        var city: String? = null
        var country: String? = null
        var deliveryAddressLine: String? = null
        var deliveryZip: String? = null
        var deliveryCity: String? = null
        var deliveryCountry: String? = null
        var contactPersonGivenName: String? = null
        var contactPersonSurname: String? = null
        var phone: String? = null
        var email: String? = null
        var website: String? = null
        var logoUrl: String? = null
        var lastLoginAt: OffsetDateTime? = null
        var orderMail: String? = null
        var repairMail: String? = null
        var publicMaintenanceProtocols: Boolean? = null
        var publicShiftProtocols: Boolean? = null
        var grafanaUser: Boolean? = null
        var importActive: Boolean? = null
        var lastImportedAt: OffsetDateTime? = null
        var type: CompanyType? = null
        var createdBy: AccountListItem? = null
        var createdAt: String? = null
        var obId: Float? = null
        var machineCount: Float? = null
        var language: String? = null
        var responsibleMerchant: CompanyListItem? = null
        var tags: List<CompanyTag>? = null
        var lastUpdatedAt: OffsetDateTime? = null
        var tenant: Float? = null
        var childCompanies: List<CompanyListItem>? = null
        var parentCompany: CompanyListItem? = null
        var activated: Boolean? = null
        var companyCreateType: CompanyCreateType? = null
        // Bits 0 to 31 stand for the names at indices 0 to 31.
        var mask0 = -1
        // Only bits 0 to 6 are used, for indices 32 to 38; bits 7 to 31 stay set, which the
        // fast-path check below expects.
        var mask1 = -1
        // Properties may arrive in any order, since each one is matched by name; the loop ends at
        // the object's closing brace.
        while (reader.hasNext()) {
            // selectName compares the next key with the prebuilt table and returns its index, or
            // -1 for a name not in it.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }

                // Example: "id" is index 0, so 1.inv() clears bit 0. A repeated key overwrites the
                // earlier value and clears the already-cleared bit again.
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    projectNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    addressLine = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    zip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    deliveryAddressLine = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    deliveryZip = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                9 -> {
                    deliveryCity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }

                10 -> {
                    deliveryCountry = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }

                11 -> {
                    contactPersonGivenName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }

                12 -> {
                    contactPersonSurname = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }

                13 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }

                14 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }

                15 -> {
                    website = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }

                16 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }

                17 -> {
                    lastLoginAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }

                18 -> {
                    orderMail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }

                19 -> {
                    repairMail = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }

                20 -> {
                    publicMaintenanceProtocols = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }

                21 -> {
                    publicShiftProtocols = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }

                22 -> {
                    grafanaUser = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }

                23 -> {
                    importActive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }

                24 -> {
                    lastImportedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }

                25 -> {
                    type = nullableCompanyTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }

                26 -> {
                    createdBy = nullableAccountListItemAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }

                27 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }

                28 -> {
                    obId = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }

                29 -> {
                    machineCount = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }

                30 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }

                31 -> {
                    responsibleMerchant = nullableCompanyListItemAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, so the mask is written as 2147483647, which is
                    // 0x7FFFFFFF. That has the same effect as (1 shl 31).inv(): only bit 31 is
                    // cleared.
                    mask0 = mask0 and 2147483647
                }

                // Index 32 starts the second mask at bit 0, so its bit is the index minus 32;
                // companyCreateType at index 38 clears bit 6, value 64.
                32 -> {
                    tags = nullableListOfCompanyTagAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }

                33 -> {
                    lastUpdatedAt = nullableOffsetDateTimeAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }

                34 -> {
                    tenant = nullableFloatAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }

                35 -> {
                    childCompanies = nullableListOfCompanyListItemAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }

                36 -> {
                    parentCompany = nullableCompanyListItemAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }

                37 -> {
                    activated = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }

                38 -> {
                    companyCreateType = nullableCompanyCreateTypeAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // after this object.
        reader.endObject()
        // All properties present: use the primary constructor directly
        if (mask0 == 0 && mask1 == 0xFFFFFF80.toInt()) {
            // Traced condition: mask0 is 0 only after all of indices 0 to 31 were read, and
            // 0xFFFFFF80 is mask1 with exactly its low seven bits cleared. If "tenant" (index 34,
            // bit 2) is missing, mask1 stays 0xFFFFFF84 and the reflective path below runs
            // instead.
            return Company(
                id = id,
                projectNumber = projectNumber,
                name = name,
                addressLine = addressLine,
                zip = zip,
                city = city,
                country = country,
                deliveryAddressLine = deliveryAddressLine,
                deliveryZip = deliveryZip,
                deliveryCity = deliveryCity,
                deliveryCountry = deliveryCountry,
                contactPersonGivenName = contactPersonGivenName,
                contactPersonSurname = contactPersonSurname,
                phone = phone,
                email = email,
                website = website,
                logoUrl = logoUrl,
                lastLoginAt = lastLoginAt,
                orderMail = orderMail,
                repairMail = repairMail,
                publicMaintenanceProtocols = publicMaintenanceProtocols,
                publicShiftProtocols = publicShiftProtocols,
                grafanaUser = grafanaUser,
                importActive = importActive,
                lastImportedAt = lastImportedAt,
                type = type,
                createdBy = createdBy,
                createdAt = createdAt,
                obId = obId,
                machineCount = machineCount,
                language = language,
                responsibleMerchant = responsibleMerchant,
                tags = tags,
                lastUpdatedAt = lastUpdatedAt,
                tenant = tenant,
                childCompanies = childCompanies,
                parentCompany = parentCompany,
                activated = activated,
                companyCreateType = companyCreateType
            )
        }
        // Some properties missing: use the synthetic defaults constructor with the presence masks
        val localConstructor: Constructor<Company> = constructorRef ?: Company::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            OffsetDateTime::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            OffsetDateTime::class.java,
            CompanyType::class.java,
            AccountListItem::class.java,
            String::class.java,
            Float::class.javaObjectType,
            Float::class.javaObjectType,
            String::class.java,
            CompanyListItem::class.java,
            List::class.java,
            OffsetDateTime::class.java,
            Float::class.javaObjectType,
            List::class.java,
            CompanyListItem::class.java,
            Boolean::class.javaObjectType,
            CompanyCreateType::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The lookup above must list Company's constructor parameter types in declaration order,
        // then one Int mask per 32 parameters (two for 39) and the DefaultConstructorMarker class;
        // if Company's parameters change in number, order or type, getDeclaredConstructor throws
        // NoSuchMethodException. The arguments here follow the same order, then the masks, whose
        // set bits tell Kotlin which parameters take their defaults, then null for the marker.
        // Exceptions thrown inside the constructor arrive wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            id,
            projectNumber,
            name,
            addressLine,
            zip,
            city,
            country,
            deliveryAddressLine,
            deliveryZip,
            deliveryCity,
            deliveryCountry,
            contactPersonGivenName,
            contactPersonSurname,
            phone,
            email,
            website,
            logoUrl,
            lastLoginAt,
            orderMail,
            repairMail,
            publicMaintenanceProtocols,
            publicShiftProtocols,
            grafanaUser,
            importActive,
            lastImportedAt,
            type,
            createdBy,
            createdAt,
            obId,
            machineCount,
            language,
            responsibleMerchant,
            tags,
            lastUpdatedAt,
            tenant,
            childCompanies,
            parentCompany,
            activated,
            companyCreateType,
            mask0,
            mask1,
            null
        )
    }

    /**
     * Writes every property, including null ones; whether a null property actually appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Company?) {
        // A null Company is rejected here instead of being written as JSON null; a nullSafe()
        // wrapper handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name call must be followed by exactly one value write, which the delegate adapter
        // supplies, null included.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("projectNumber")
        nullableStringAdapter.toJson(writer, value_.projectNumber)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("addressLine")
        nullableStringAdapter.toJson(writer, value_.addressLine)

        writer.name("zip")
        nullableStringAdapter.toJson(writer, value_.zip)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)

        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)

        writer.name("deliveryAddressLine")
        nullableStringAdapter.toJson(writer, value_.deliveryAddressLine)

        writer.name("deliveryZip")
        nullableStringAdapter.toJson(writer, value_.deliveryZip)

        writer.name("deliveryCity")
        nullableStringAdapter.toJson(writer, value_.deliveryCity)

        writer.name("deliveryCountry")
        nullableStringAdapter.toJson(writer, value_.deliveryCountry)

        writer.name("contactPersonGivenName")
        nullableStringAdapter.toJson(writer, value_.contactPersonGivenName)

        writer.name("contactPersonSurname")
        nullableStringAdapter.toJson(writer, value_.contactPersonSurname)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)

        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value_.logoUrl)

        // The text form of the three date properties is whatever the OffsetDateTime adapter
        // registered with Moshi produces, so reading and writing stay consistent only through that
        // same adapter.
        writer.name("lastLoginAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.lastLoginAt)

        writer.name("orderMail")
        nullableStringAdapter.toJson(writer, value_.orderMail)

        writer.name("repairMail")
        nullableStringAdapter.toJson(writer, value_.repairMail)

        writer.name("publicMaintenanceProtocols")
        nullableBooleanAdapter.toJson(writer, value_.publicMaintenanceProtocols)

        writer.name("publicShiftProtocols")
        nullableBooleanAdapter.toJson(writer, value_.publicShiftProtocols)

        writer.name("grafanaUser")
        nullableBooleanAdapter.toJson(writer, value_.grafanaUser)

        writer.name("importActive")
        nullableBooleanAdapter.toJson(writer, value_.importActive)

        writer.name("lastImportedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.lastImportedAt)

        writer.name("type")
        nullableCompanyTypeAdapter.toJson(writer, value_.type)

        writer.name("createdBy")
        nullableAccountListItemAdapter.toJson(writer, value_.createdBy)

        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value_.createdAt)

        writer.name("obId")
        nullableFloatAdapter.toJson(writer, value_.obId)

        writer.name("machineCount")
        nullableFloatAdapter.toJson(writer, value_.machineCount)

        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)

        // Nested company references are written through their own adapter, so the shape of
        // responsibleMerchant, childCompanies and parentCompany follows CompanyListItem's
        // serialization, not Company's.
        writer.name("responsibleMerchant")
        nullableCompanyListItemAdapter.toJson(writer, value_.responsibleMerchant)

        writer.name("tags")
        nullableListOfCompanyTagAdapter.toJson(writer, value_.tags)

        writer.name("lastUpdatedAt")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.lastUpdatedAt)

        writer.name("tenant")
        nullableFloatAdapter.toJson(writer, value_.tenant)

        writer.name("childCompanies")
        nullableListOfCompanyListItemAdapter.toJson(writer, value_.childCompanies)

        writer.name("parentCompany")
        nullableCompanyListItemAdapter.toJson(writer, value_.parentCompany)

        writer.name("activated")
        nullableBooleanAdapter.toJson(writer, value_.activated)

        writer.name("companyCreateType")
        nullableCompanyCreateTypeAdapter.toJson(writer, value_.companyCreateType)

        // Output order follows the calls in this method, which currently match the name table; a
        // new property needs a write here as well as a table entry, a branch, a mask bit and
        // constructor slots in fromJson.
        writer.endObject()
    }
}
