/*
 * Models an account record plus a password for JSON exchange through Moshi. Every property is
 * nullable and defaults to null, so absent keys deserialize without error. createdAt stays a raw
 * String, while the two change and acceptance timestamps parse as OffsetDateTime.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class AccountWithPassword(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "phone")
    val phone: String? = null,
    @Json(name = "createdAt")
    val createdAt: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "givenName")
    val givenName: String? = null,
    @Json(name = "surname")
    val surname: String? = null,
    @Json(name = "profileImageUrl")
    val profileImageUrl: String? = null,
    @Json(name = "offlineMode")
    val offlineMode: Boolean? = null,
    @Json(name = "grafanaUsername")
    val grafanaUsername: String? = null,
    @Json(name = "freshdeskUserId")
    val freshdeskUserId: Long? = null,
    @Json(name = "position")
    val position: String? = null,
    @Json(name = "lastPasswordChangeAt")
    val lastPasswordChangeAt: OffsetDateTime? = null,
    @Json(name = "acceptedTermsOfUseAt")
    val acceptedTermsOfUseAt: OffsetDateTime? = null,
    @Json(name = "role")
    val role: AccountRole? = null,
    @Json(name = "company")
    val company: Company? = null,
    @Json(name = "tags")
    val tags: List<AccountTag>? = null,
    @Json(name = "password")
    val password: String? = null
)
