/*
 * Holds one page of solution folders. The data field has no default, so it must be present, while
 * the page number and the next flag may be null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionFolderPaginated(
    @Json(name = "currentPage") val currentPage: Int? = null,
    @Json(name = "next") val next: Boolean? = null,
    @Json(name = "data") val data: List<SolutionFolder>
)
