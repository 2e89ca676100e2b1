/*
 * Holds one page of MaintenanceTemplateWithTicket records with draw, recordsTotal and
 * recordsFiltered counters; every field is required except error, which defaults to null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceTemplatePaginated(
    @Json(name = "draw")
    val draw: Long,
    @Json(name = "recordsTotal")
    val recordsTotal: Long,
    @Json(name = "recordsFiltered")
    val recordsFiltered: Long,
    @Json(name = "error")
    val error: String? = null,
    @Json(name = "data")
    val data: List<MaintenanceTemplateWithTicket>
)
