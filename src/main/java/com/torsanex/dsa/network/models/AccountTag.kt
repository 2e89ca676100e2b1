package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tag attached to an account.
 */
@JsonClass(generateAdapter = true)
data class AccountTag(
    @Json(name = "id") val id: String? = null,
    @Json(name = "text") val text: String? = null,
)
