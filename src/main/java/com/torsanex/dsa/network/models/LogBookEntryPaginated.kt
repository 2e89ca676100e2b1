/*
 * Holds one page of log book entries plus the draw, recordsTotal and recordsFiltered counts. Only
 * error is nullable with a default, so the other four must arrive non-null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogBookEntryPaginated(
    @Json(name = "draw")
    val draw: Long,
    @Json(name = "recordsTotal")
    val recordsTotal: Long,
    @Json(name = "recordsFiltered")
    val recordsFiltered: Long,
    @Json(name = "error")
    val error: String? = null,
    @Json(name = "data")
    val `data`: List<LogBookEntry>,
)
