/*
 * Wraps the top-level list of solution categories, nullable and defaulting to null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SolutionDashboard(
    @Json(name = "categories") val categories: List<SolutionCategory>? = null
)
