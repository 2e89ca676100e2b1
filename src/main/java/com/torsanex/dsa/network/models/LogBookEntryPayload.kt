/*
 * Holds the JSON fields of a log book entry payload, each parameter mapped to the JSON key of the
 * same name.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * attachmentFileRef is the only parameter with a default, which is what bit 0x10 in the adapter's
 * mask stands for.
 */
@JsonClass(generateAdapter = true)
data class LogBookEntryPayload(

    @param:Json(name = "machineInstanceIds")
    val machineInstanceIds: List<String>,

    @param:Json(name = "startedAt")
    val startedAt: OffsetDateTime,

    @param:Json(name = "endedAt")
    val endedAt: OffsetDateTime,

    @param:Json(name = "description")
    val description: String,

    @param:Json(name = "attachmentFileRef")
    val attachmentFileRef: String? = null,

    @param:Json(name = "types")
    val types: List<String>,
)
