/*
 * Holds one page of log book protocol records, with its draw counter and its total and filtered
 * counts; error is the only property that defaults, to null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogBookProtocolPaginated(
    @Json(name = "draw")
    val draw: Long,
    @Json(name = "recordsTotal")
    val recordsTotal: Long,
    @Json(name = "recordsFiltered")
    val recordsFiltered: Long,
    @Json(name = "error")
    val error: String? = null,
    @Json(name = "data")
    val data: List<LogBookProtocol>
)
