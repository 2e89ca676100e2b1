package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Summary of one machine part image: its file reference, its hash and the
 * ids of the machine instances it belongs to. All fields are optional.
 */
@JsonClass(generateAdapter = true)
public data class MachinePartImageSummary(
    @Json(name = "imageFileRef") public val imageFileRef: String? = null,
    @Json(name = "imageHash") public val imageHash: String? = null,
    @Json(name = "machineInstanceIds")
    public val machineInstanceIds: List<String>? = null,
)
