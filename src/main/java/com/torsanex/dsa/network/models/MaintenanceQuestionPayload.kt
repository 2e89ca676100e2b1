/*
 * Describes a question with all fields required and non-null, and with options given as plain
 * strings rather than the id-and-text option objects used by MaintenanceQuestion.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceQuestionPayload(
    @Json(name = "text") val text: String,
    @Json(name = "multipleChoice") val multipleChoice: Boolean,
    @Json(name = "comment") val comment: Boolean,
    @Json(name = "imageRequired") val imageRequired: Boolean,
    @Json(name = "options") val options: List<String>,
)
