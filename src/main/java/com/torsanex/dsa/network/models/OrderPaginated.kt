/*
 * Holds one page of orders with draw, recordsTotal and recordsFiltered counts; only error may be
 * absent from JSON, and it defaults to null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderPaginated(
    @Json(name = "draw")
    val draw: Long,
    @Json(name = "recordsTotal")
    val recordsTotal: Long,
    @Json(name = "recordsFiltered")
    val recordsFiltered: Long,
    @Json(name = "error")
    val error: String? = null,
    @Json(name = "data")
    val `data`: List<Order>
)
