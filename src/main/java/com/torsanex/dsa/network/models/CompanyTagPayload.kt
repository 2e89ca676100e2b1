/*
 * Same shape as CompanyTag: optional id and text strings, null when absent.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyTagPayload(
    @Json(name = "id") val id: String? = null,
    @Json(name = "text") val text: String? = null
)
