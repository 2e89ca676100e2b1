/*
 * Holds one page of Document results: three required Long counters, a required data list, and an
 * optional error string that defaults to null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentPaginated(
    @Json(name = "draw")
    val draw: Long,
    @Json(name = "recordsTotal")
    val recordsTotal: Long,
    @Json(name = "recordsFiltered")
    val recordsFiltered: Long,
    @Json(name = "error")
    val error: String? = null,
    @Json(name = "data")
    val data: List<Document>,
)
