package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Tag object used in machine instance payloads.
 */
@JsonClass(generateAdapter = true)
data class MachineInstanceTagPayload(
    @Json(name = "text") val text: String,
)
