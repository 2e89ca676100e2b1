/*
 * Holds one page of protocols with tickets and its record counts.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only error has a default; the other four must be supplied.
 */
@JsonClass(generateAdapter = true)
data class MaintenanceProtocolPaginated(
    @Json(name = "draw") val draw: Long,
    @Json(name = "recordsTotal") val recordsTotal: Long,
    @Json(name = "recordsFiltered") val recordsFiltered: Long,
    @Json(name = "error") val error: String? = null,
    @Json(name = "data") val data: List<MaintenanceProtocolWithTicket>
)
