package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Payload for answer items
 */
@JsonClass(generateAdapter = true)
public data class MaintenanceAnswerPayload(
    @Json(name = "question")
    val question: String,

    @Json(name = "options")
    val options: List<String>,

    @Json(name = "text")
    val text: String? = null,

    @Json(name = "comment")
    val comment: String? = null,
)
