/*
 * A plain JSON model holding an optional id and name, with a Moshi-generated adapter.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyPublic(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null
)
