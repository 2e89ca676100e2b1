package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tag object used in account payloads.
 */
@JsonClass(generateAdapter = true)
data class AccountTagPayload(
    @Json(name = "id") val id: String? = null,
    @Json(name = "text") val text: String,
)
