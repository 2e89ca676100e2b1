/*
 * Holds a short summary of one maintenance option that Moshi reads from JSON, using the adapter
 * that JsonClass asks it to generate. Every property is nullable and defaults to null, so any key
 * may be absent. Each Json annotation ties a property to its key, and the two OffsetDateTime
 * timestamps need an adapter registered with Moshi.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class MaintenanceOptionShort(
    @Json(name = "templateId") val templateId: String? = null,
    @Json(name = "templateCreatedAt") val templateCreatedAt: OffsetDateTime? = null,
    @Json(name = "fullName") val fullName: String? = null,
    @Json(name = "templateName") val templateName: String? = null,
    @Json(name = "machineInstanceId") val machineInstanceId: String? = null,
    @Json(name = "maintenanceTicket") val maintenanceTicket: MaintenanceTicket? = null,
    @Json(name = "maintenanceProtocolId") val maintenanceProtocolId: String? = null,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "latestProtocolCreatedAt") val latestProtocolCreatedAt: OffsetDateTime? = null,
    @Json(name = "controlRequestId") val controlRequestId: String? = null,
    @Json(name = "templateNeedsApprovalForMaintainer") val templateNeedsApprovalForMaintainer: Boolean? = null
)
