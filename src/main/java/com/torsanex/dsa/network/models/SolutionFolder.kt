/*
 * Describes a folder of solutions as it appears in JSON for Moshi. Every field is nullable and
 * defaults to null, so any key missing from the payload simply stays null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class SolutionFolder(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,

    // Timestamps from backend
    @Json(name = "updatedAt") val updatedAt: OffsetDateTime? = null,

    // Optional stats / samples
    @Json(name = "articleCount") val articleCount: Int? = null,
    @Json(name = "sampleArticles") val sampleArticles: List<SolutionListItem>? = null
)
