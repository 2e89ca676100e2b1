package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reason sent when a maintenance protocol is rejected.
 */
@JsonClass(generateAdapter = true)
data class MaintenanceProtocolRejection(
    @Json(name = "reason") val reason: String,
)
