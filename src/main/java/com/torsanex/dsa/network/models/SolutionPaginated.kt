/*
 * Holds one page of solution list items, with an optional page number and a flag saying whether
 * another page follows.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionPaginated(
    @Json(name = "currentPage")
    val currentPage: Int? = null,
    @Json(name = "next")
    val next: Boolean? = null,
    @Json(name = "data")
    val data: List<SolutionListItem>
)
