/*
 * Describes a repair request as JSON, with every property nullable and defaulting to null so that
 * any key may be absent; the nested Account, MachineInstance, RepairType, ServiceRequestTopic and
 * OffsetDateTime values are read by whatever adapters Moshi resolves for those types.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class RepairRequest(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "requestNumber")
    val requestNumber: Int? = null,
    @Json(name = "createdBy")
    val createdBy: Account? = null,
    @Json(name = "createdAt")
    val createdAt: OffsetDateTime? = null,
    @Json(name = "comment")
    val comment: String? = null,
    @Json(name = "machineInstance")
    val machineInstance: MachineInstance? = null,
    @Json(name = "repairType")
    val repairType: RepairType? = null,
    @Json(name = "requestTopic")
    val requestTopic: ServiceRequestTopic? = null,
    @Json(name = "imageUrl")
    val imageUrl: String? = null
)
