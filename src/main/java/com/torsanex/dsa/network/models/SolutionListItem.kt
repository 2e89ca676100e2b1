/*
 * Models one solution in a list response: id, title, description and update time, each nullable
 * and defaulting to null, mapped by Moshi.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class SolutionListItem(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "updatedAt") val updatedAt: OffsetDateTime? = null
)
