/*
 * Holds the fields of an account update as a JSON object, with each property's JSON key fixed by
 * its @Json name.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses AccountUpdatePayloadJsonAdapter for this class; the five
 * nullable properties default to null when omitted.
 */
@JsonClass(generateAdapter = true)
data class AccountUpdatePayload(
    @Json(name = "title") val title: String,
    @Json(name = "givenName") val givenName: String,
    @Json(name = "surname") val surname: String,
    @Json(name = "email") val email: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "offlineMode") val offlineMode: Boolean,
    @Json(name = "oldPassword") val oldPassword: String? = null,
    @Json(name = "newPassword") val newPassword: String? = null,
    @Json(name = "tags") val tags: List<AccountTagPayload>? = null
)
