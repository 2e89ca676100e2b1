/*
 * Models a maintenance template read from and written to JSON through Moshi, binding each property
 * to the JSON key of its own name and decoding nested accounts, machines, warnings, questions and
 * tags with their own models.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * The generated adapter leaves any missing key as null, so an absent flag differs from false; the
 * Moshi instance must also supply an OffsetDateTime adapter, as Moshi has none built in.
 */
@JsonClass(generateAdapter = true)
data class MaintenanceTemplate(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "createdBy") val createdBy: Account? = null,
    @Json(name = "createdAt") val createdAt: OffsetDateTime? = null,
    @Json(name = "lastMaintenance") val lastMaintenance: OffsetDateTime? = null,
    @Json(name = "needsControl") val needsControl: Boolean? = null,
    @Json(name = "needsApprovalForMaintainer") val needsApprovalForMaintainer: Boolean? = null,
    @Json(name = "needsAssignment") val needsAssignment: Boolean? = null,
    @Json(name = "needsInspection") val needsInspection: Boolean? = null,
    @Json(name = "warnings") val warnings: List<MaintenanceWarning>? = null,
    @Json(name = "machines") val machines: List<Machine>? = null,
    @Json(name = "machineInstances") val machineInstances: List<MachineInstance>? = null,
    @Json(name = "machineInstance") val machineInstance: MachineInstance? = null,
    @Json(name = "questions") val questions: List<MaintenanceQuestion>? = null,
    @Json(name = "tags") val tags: List<MaintenanceTemplateTag>? = null
)
