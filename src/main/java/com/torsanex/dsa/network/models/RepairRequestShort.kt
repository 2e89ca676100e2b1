package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * A short version of the repair request
 */
@JsonClass(generateAdapter = true)
data class RepairRequestShort(
    @Json(name = "id") val id: String? = null,
    @Json(name = "requestNumber") val requestNumber: Int? = null,
    @Json(name = "createdBy") val createdBy: Account? = null,
    @Json(name = "createdAt") val createdAt: OffsetDateTime? = null,
    @Json(name = "affectedMachineInstances") val affectedMachineInstances: List<MachineInstance>? = null,
)
