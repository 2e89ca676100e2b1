/*
 * Holds one page of MaintenanceOptionShort rows along with the draw, total and filtered record
 * counts and an optional error, mapped by its Moshi adapter.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceOptionShortPaginated(
    @Json(name = "draw") val draw: Long,
    @Json(name = "recordsTotal") val recordsTotal: Long,
    @Json(name = "recordsFiltered") val recordsFiltered: Long,
    @Json(name = "error") val error: String? = null,
    @Json(name = "data") val data: List<MaintenanceOptionShort>
)
