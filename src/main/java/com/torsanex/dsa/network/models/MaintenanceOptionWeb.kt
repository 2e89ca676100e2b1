/*
 * Holds one maintenance option as decoded from JSON by Moshi; every property is nullable and
 * defaults to null, so absent or null keys decode without error.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class MaintenanceOptionWeb(
    @Json(name = "id") val id: String? = null,
    @Json(name = "posNo") val posNo: String? = null,
    @Json(name = "machineTags") val machineTags: List<String>? = null,
    @Json(name = "maintenanceTemplateId") val maintenanceTemplateId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "maintenanceTemplateTags") val maintenanceTemplateTags: List<String>? = null,
    @Json(name = "maintenanceTemplateNeedsControl") val maintenanceTemplateNeedsControl: Boolean? = null,
    @Json(name = "maintenanceTicketId") val maintenanceTicketId: String? = null,
    @Json(name = "machineInstanceId") val machineInstanceId: String? = null,
    @Json(name = "controlRequestId") val controlRequestId: String? = null,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "priority") val priority: String? = null,
    @Json(name = "assignees") val assignees: List<Account>? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "videoUrl") val videoUrl: String? = null,
    @Json(name = "mp4Url") val mp4Url: String? = null,
    @Json(name = "latestProtocolCreatedAt") val latestProtocolCreatedAt: OffsetDateTime? = null,
)
