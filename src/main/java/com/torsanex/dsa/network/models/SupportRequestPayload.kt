/*
 * Request body for a support contact. Email, company and text are required, while the title, name
 * parts, address line, city, zip code and phone are optional and default to null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupportRequestPayload(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "givenName")
    val givenName: String? = null,
    @Json(name = "surname")
    val surname: String? = null,
    @Json(name = "email")
    val email: String,
    @Json(name = "company")
    val company: String,
    @Json(name = "addressLine")
    val addressLine: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "zipCode")
    val zipCode: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "text")
    val text: String
)
