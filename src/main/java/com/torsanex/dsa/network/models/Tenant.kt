/*
 * Holds a tenant's optional numeric id and optional list of companies, both null by default.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Tenant(
    @Json(name = "id")
    val id: Float? = null,

    @Json(name = "companies")
    val companies: List<CompanyListItem>? = null
)
