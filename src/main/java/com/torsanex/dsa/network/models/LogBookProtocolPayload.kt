/*
 * Describes a log book protocol request: a time range from startedAt to endedAt, a title and text,
 * and optional sendPdf and sendCsv flags plus recipients and types lists, all defaulting to null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class LogBookProtocolPayload(
    @Json(name = "startedAt")
    val startedAt: OffsetDateTime,
    @Json(name = "endedAt")
    val endedAt: OffsetDateTime,
    @Json(name = "title")
    val title: String,
    @Json(name = "text")
    val text: String,
    @Json(name = "sendPdf")
    val sendPdf: Boolean? = null,
    @Json(name = "sendCsv")
    val sendCsv: Boolean? = null,
    @Json(name = "recipients")
    val recipients: List<String>? = null,
    @Json(name = "types")
    val types: List<String>? = null
)
