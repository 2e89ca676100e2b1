/*
 * Maps a JSON category object onto five nullable, null-defaulted fields, which
 * SolutionCategoryJsonAdapter reads and writes; folders holds nested SolutionFolder values.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class SolutionCategory(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "updatedAt") val updatedAt: OffsetDateTime? = null,
    @Json(name = "folders") val folders: List<SolutionFolder>? = null
)
