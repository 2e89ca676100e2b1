/*
 * Wraps one page of ServiceRequest items with paging counters. draw, both record counts and data
 * have no defaults, so a payload must supply them.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceRequestPaginated(
    @Json(name = "draw") val draw: Long,
    @Json(name = "recordsTotal") val recordsTotal: Long,
    @Json(name = "recordsFiltered") val recordsFiltered: Long,
    @Json(name = "error") val error: String? = null,
    @Json(name = "data") val data: List<ServiceRequest>
)
