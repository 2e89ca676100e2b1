/*
 * Describes one repair request entry as sent to or received from the network. Every property is
 * nullable and defaults to null, so any key may be missing from the JSON.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class RepairRequestItem(
    @Json(name = "id") val id: String? = null,
    @Json(name = "machineInstance") val machineInstance: MachineInstance? = null,
    @Json(name = "repairType") val repairType: RepairType? = null,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "createdBy") val createdBy: Account? = null,
    @Json(name = "createdAt") val createdAt: OffsetDateTime? = null
)
