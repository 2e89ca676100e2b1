/*
 * Holds one solution record as Moshi-mapped JSON fields. Every field is nullable with a null
 * default, so absent keys stay null, and hierarchy carries a list of SolutionHierarchy entries.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class Solution(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "descriptionText") val descriptionText: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "updatedAt") val updatedAt: OffsetDateTime? = null,
    @Json(name = "createdAt") val createdAt: OffsetDateTime? = null,
    @Json(name = "hierarchy") val hierarchy: List<SolutionHierarchy>? = null
)
