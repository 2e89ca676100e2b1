package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tag object used in maintenance template payloads.
 */
@JsonClass(generateAdapter = true)
data class MaintenanceTemplateTagPayload(
    @Json(name = "text") val text: String,
)
