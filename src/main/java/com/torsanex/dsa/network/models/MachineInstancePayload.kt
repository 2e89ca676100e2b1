/*
 * Holds the six optional fields of a machine instance exchanged as JSON, each defaulting to null
 * when its key is absent, with tags as a nested list.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MachineInstancePayload(
    @Json(name = "name") val name: String? = null,
    @Json(name = "imageFileRef") val imageFileRef: String? = null,
    @Json(name = "posNo") val posNo: String? = null,
    @Json(name = "serialNo") val serialNo: String? = null,
    @Json(name = "dateBuilt") val dateBuilt: String? = null,
    @Json(name = "tags") val tags: List<MachineInstanceTagPayload>? = null,
)
