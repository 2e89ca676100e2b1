/*
 * Holds one company record as read from or written to JSON, with every property nullable and
 * defaulting to null so that any key may be absent from the input. Because parentCompany has this
 * same type, one record can carry a chain of parent records nested inside it.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * The JsonClass annotation ties this class to CompanyListItemJsonAdapter, which Moshi then uses to
 * read and write it instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class CompanyListItem (

    @Json(name = "id") val id: String? = null,

    @Json(name = "createdAt") val createdAt: OffsetDateTime? = null,

    @Json(name = "projectNumber") val projectNumber: String? = null,

    @Json(name = "name") val name: String? = null,

    @Json(name = "tenant") val tenant: Float? = null,

    @Json(name = "obId") val obId: Float? = null,

    @Json(name = "addressLine") val addressLine: String? = null,

    @Json(name = "zip") val zip: String? = null,

    @Json(name = "city") val city: String? = null,

    @Json(name = "country") val country: String? = null,

    @Json(name = "type") val type: CompanyType? = null,

    @Json(name = "parentCompany") val parentCompany: CompanyListItem? = null,

    @Json(name = "logoUrl") val logoUrl: String? = null,

    @Json(name = "activated") val activated: Boolean? = null,

    @Json(name = "tags") val tags: List<CompanyTag>? = null,

    @Json(name = "companyCreateType") val companyCreateType: CompanyCreateType? = null,

    @Json(name = "machineCount") val machineCount: Float? = null
)
