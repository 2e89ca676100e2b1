/*
 * Carries one company record whose JSON keys match the property names. obId, lastModifiedOn, name,
 * customerNumber and customerType are required, while tenant and the address and contact fields
 * may be null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * The null defaults let Moshi's adapter accept objects where those optional keys are absent, not
 * only explicitly null.
 */
@JsonClass(generateAdapter = true)
data class CompanyImportPayload(

    @Json(name = "obId")
    val obId: Int,

    @Json(name = "lastModifiedOn")
    val lastModifiedOn: OffsetDateTime,

    @Json(name = "tenant")
    val tenant: Int? = null,

    @Json(name = "name")
    val name: String,

    @Json(name = "customerNumber")
    val customerNumber: String,

    @Json(name = "customerType")
    val customerType: String,

    @Json(name = "addressLine")
    val addressLine: String? = null,

    @Json(name = "zip")
    val zip: String? = null,

    @Json(name = "city")
    val city: String? = null,

    @Json(name = "country")
    val country: String? = null,

    @Json(name = "phone")
    val phone: String? = null,

    @Json(name = "email")
    val email: String? = null

)
