/*
 * Holds one page of ServiceTickets plus draw and record counts; Moshi reads each property from its
 * @Json key, with error defaulting to null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceTicketPaginated(
    @Json(name = "draw") val draw: Long,
    @Json(name = "recordsTotal") val recordsTotal: Long,
    @Json(name = "recordsFiltered") val recordsFiltered: Long,
    @Json(name = "error") val error: String? = null,
    @Json(name = "data") val data: List<ServiceTicket>,
)
