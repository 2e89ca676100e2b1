/*
 * Holds one page of machine instance reservation results: draw, total and filtered record counts,
 * an optional error text that defaults to null, and the page items.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MachineInstanceReservationPaginated(
    @Json(name = "draw")
    val draw: Long,

    @Json(name = "recordsTotal")
    val recordsTotal: Long,

    @Json(name = "recordsFiltered")
    val recordsFiltered: Long,

    @Json(name = "error")
    val error: String? = null,

    @Json(name = "data")
    val data: List<MachineInstanceReservationListItem>,
)
