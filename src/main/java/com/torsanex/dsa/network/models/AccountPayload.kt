/*
 * Describes an account as sent in a JSON body. Email, given name, surname and role are required;
 * every other field defaults to null, so callers may leave it out. Tags are a list of
 * AccountTagPayload, and Moshi generates the adapter.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountPayload(
    @Json(name = "email") val email: String,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "givenName") val givenName: String,
    @Json(name = "surname") val surname: String,
    @Json(name = "companyId") val companyId: String? = null,
    @Json(name = "role") val role: AccountRole,
    @Json(name = "password") val password: String? = null,
    @Json(name = "grafanaUsername") val grafanaUsername: String? = null,
    @Json(name = "machineDataDashboardUrl") val machineDataDashboardUrl: String? = null,
    @Json(name = "tags") val tags: List<AccountTagPayload>? = null,
)
