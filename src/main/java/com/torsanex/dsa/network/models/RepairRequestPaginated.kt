/*
 * Holds one page of repair requests, with draw, total and filtered counts and an optional error,
 * and Moshi generates its JSON adapter.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepairRequestPaginated(
    @Json(name = "draw") val draw: Long,
    @Json(name = "recordsTotal") val recordsTotal: Long,
    @Json(name = "recordsFiltered") val recordsFiltered: Long,
    @Json(name = "error") val error: String? = null,
    @Json(name = "data") val data: List<RepairRequest>,
)
