/*
 * Holds a shift protocol entry's start and end times, title and text as a JSON model whose four
 * fields are all required and non-null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ShiftProtocolPayload(

    @Json(name = "startedAt")
    val startedAt: OffsetDateTime,

    @Json(name = "endedAt")
    val endedAt: OffsetDateTime,

    @Json(name = "title")
    val title: String,

    @Json(name = "text")
    val text: String
)
