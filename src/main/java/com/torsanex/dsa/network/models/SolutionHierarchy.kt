/*
 * Holds one hierarchy entry of a solution as JSON fields mapped by Moshi; every field is nullable
 * and defaults to null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionHierarchy(
    @Json(name = "level")
    val level: Float? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "redirectId")
    val redirectId: Long? = null
)
