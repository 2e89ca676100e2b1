/*
 * Holds one account entry as read from or written to JSON through Moshi. Every property is
 * nullable and defaults to null, so a payload that omits any key still yields an object. The two
 * timestamp properties are parsed as OffsetDateTime, while createdAt stays a raw string.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * With generateAdapter set, Moshi finds this class's adapter by looking up
 * AccountListItemJsonAdapter in the same package instead of reflecting over the properties.
 */
@JsonClass(generateAdapter = true)
data class AccountListItem(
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
)
