package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One warning line with an optional image URL. */
@JsonClass(generateAdapter = true)
data class MaintenanceWarning(
    @Json(name = "id") val id: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
)
