/*
 * Holds one maintenance question as read from JSON: its text, its answer flags and its list of
 * options, with every field nullable and defaulting to null when absent.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceQuestion(
    @Json(name ="id") val id: String? = null,
    @Json(name ="text") val text: String? = null,
    @Json(name ="multipleChoice") val multipleChoice: Boolean? = null,
    @Json(name ="comment") val comment: Boolean? = null,
    @Json(name ="imageRequired") val imageRequired: Boolean? = null,
    @Json(name ="options") val options: List<MaintenanceQuestionOption>? = null,
)
