package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * MaintenanceTemplate with optional instances and ticket
 * @param id Unique identifier.
 * @param name Template name.
 * @param createdBy Created by account.
 * @param createdAt Time this was created.
 * @param lastMaintenance Time of last maintenance on this template.
 * @param needsControl Does this need control before the work?
 * @param needsApprovalForMaintainer Does the maintainer of this template need to be approved by the auftraggeber?
 * @param needsAssignment Does this template need to be assigned after finishing to auftraggeber?
 * @param needsInspection Does this template need to be inspected before assigning?
 * @param warnings Warnings for this template.
 * @param machines Machines or machine groups this template can be applied to.
 * @param machineInstances Machine instances this template can be applied to.
 * @param machineInstance Machine Instance for this ticket.
 * @param questions Automatic questions triggered by this template.
 * @param tags Tags for this template.
 * @param maintenanceTicket Maintenance ticket created by this template.
 * @param controlRequestId If [needsControl] is true, linked control request for state before.
 */
@JsonClass(generateAdapter = true)
data class MaintenanceTemplateWithTicket(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "createdBy")
    val createdBy: Account? = null,
    @Json(name = "createdAt")
    val createdAt: OffsetDateTime? = null,
    @Json(name = "lastMaintenance")
    val lastMaintenance: OffsetDateTime? = null,
    @Json(name = "needsControl")
    val needsControl: Boolean? = null,
    @Json(name = "needsApprovalForMaintainer")
    val needsApprovalForMaintainer: Boolean? = null,
    @Json(name = "needsAssignment")
    val needsAssignment: Boolean? = null,
    @Json(name = "needsInspection")
    val needsInspection: Boolean? = null,
    @Json(name = "warnings")
    val warnings: List<MaintenanceWarning>? = null,
    @Json(name = "machines")
    val machines: List<Machine>? = null,
    @Json(name = "machineInstances")
    val machineInstances: List<MachineInstance>? = null,
    @Json(name = "machineInstance")
    val machineInstance: MachineInstance? = null,
    @Json(name = "questions")
    val questions: List<MaintenanceQuestion>? = null,
    @Json(name = "tags")
    val tags: List<MaintenanceTemplateTag>? = null,
    @Json(name = "maintenanceTicket")
    val maintenanceTicket: MaintenanceTicketWithProtocol? = null,
    @Json(name = "controlRequestId")
    val controlRequestId: String? = null,
)
