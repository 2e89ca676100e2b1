/*
 * Holds one maintenance ticket as Moshi decodes it from JSON, with its maintenance template nested
 * alongside accounts, machine instance, priority and media URLs. Every property is nullable and
 * defaults to null, so a missing key decodes to null rather than failing.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Moshi generates this adapter at build time. The Json names fix the wire keys, so renaming a
 * property keeps the JSON unchanged. The OffsetDateTime fields need an adapter registered on the
 * Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class MaintenanceTicketWithTemplate(
    @Json(name = "id") val id: String? = null,
    @Json(name = "assignedBy") val assignedBy: Account? = null,
    @Json(name = "assignedAt") val assignedAt: OffsetDateTime? = null,
    @Json(name = "createdBy") val createdBy: Account? = null,
    @Json(name = "createdAt") val createdAt: OffsetDateTime? = null,
    @Json(name = "priority") val priority: MaintenanceTicketPriority? = null,
    @Json(name = "machineInstance") val machineInstance: MachineInstance? = null,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "approved") val approved: Boolean? = null,
    @Json(name = "assignees") val assignees: List<Account>? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "videoUrl") val videoUrl: String? = null,
    @Json(name = "mp4Url") val mp4Url: String? = null,
    @Json(name = "maintenanceTicketRelevant") val maintenanceTicketRelevant: Boolean? = null,
    @Json(name = "maintenanceTemplate") val maintenanceTemplate: MaintenanceTemplate? = null,
)
