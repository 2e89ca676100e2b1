/*
 * Holds a warning's required text and optional image data, with Moshi producing its JSON adapter.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceWarningPayload(
    @Json(name = "text") val text: String,
    @Json(name = "imageData") val imageData: String? = null,
)
