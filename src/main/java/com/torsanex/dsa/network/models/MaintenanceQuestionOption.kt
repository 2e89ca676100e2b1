/*
 * Holds one selectable answer of a question, an id with display text, both nullable.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceQuestionOption(
    @Json(name = "id") val id: String? = null,
    @Json(name = "text") val text: String? = null
)
