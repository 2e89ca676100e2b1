package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Contact person of a company; every field is nullable with a null default.
 */
@JsonClass(generateAdapter = true)
data class ContactPerson(
    @Json(name = "id") val id: String? = null,
    @Json(name = "firstname") val firstname: String? = null,
    @Json(name = "lastname") val lastname: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "position") val position: String? = null,
    @Json(name = "account") val account: Account? = null,
)
