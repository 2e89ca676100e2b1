/*
 * Holds a summary view of a shift protocol: the payload's times, title and text plus id, creator
 * and creation time, all nullable and defaulting to null so any key may be absent from the JSON.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ShiftProtocolShort(

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "createdBy")
    val createdBy: Account? = null,

    @Json(name = "createdAt")
    val createdAt: OffsetDateTime? = null,

    @Json(name = "startedAt")
    val startedAt: OffsetDateTime? = null,

    @Json(name = "endedAt")
    val endedAt: OffsetDateTime? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "text")
    val text: String? = null
)
