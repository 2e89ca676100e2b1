/*
 * Holds an id, an Account, three timestamps, title, text, two URL strings, a delete flag and a
 * list of LogBookEntryType exchanged as JSON through Moshi, each defaulting to null so any subset
 * of keys decodes.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class LogBookProtocol(
    @Json(name = "id") val id: String? = null,
    @Json(name = "createdBy") val createdBy: Account? = null,
    @Json(name = "createdAt") val createdAt: OffsetDateTime? = null,
    @Json(name = "startedAt") val startedAt: OffsetDateTime? = null,
    @Json(name = "endedAt") val endedAt: OffsetDateTime? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "pdfUrl") val pdfUrl: String? = null,
    @Json(name = "csvUrl") val csvUrl: String? = null,
    @Json(name = "allowedToDelete") val allowedToDelete: Boolean? = null,
    @Json(name = "types") val types: List<LogBookEntryType>? = null
)
