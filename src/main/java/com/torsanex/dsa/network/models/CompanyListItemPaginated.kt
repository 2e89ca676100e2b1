/*
 * Holds one page of CompanyListItem rows together with the draw, total and filtered counts and an
 * optional error string, each read from the JSON key of the same name.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyListItemPaginated(
    @Json(name="draw")
    val draw: Long,
    @Json(name="recordsTotal")
    val recordsTotal: Long,
    @Json(name="recordsFiltered")
    val recordsFiltered: Long,
    @Json(name="error")
    val error: String? = null,
    @Json(name="data")
    val data: List<CompanyListItem>,
)
