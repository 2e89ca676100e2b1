/*
 * Holds one flat row that joins a ticket's title and priority with a protocol's inspection fields.
 */
package com.torsanex.dsa.database

import com.torsanex.dsa.network.models.MaintenanceTicketPriority
import java.time.OffsetDateTime

/**
 * Only id and title are non-null; lastInspection and inspectedAt both use OffsetDateTime, one
 * written fully qualified.
 */
data class MaintenanceProtocolTicketView(
    val id: String,
    val title: String,
    val lastInspection: java.time.OffsetDateTime?,
    val priority: MaintenanceTicketPriority?,
    val hasProblem: Boolean?,
    val rejectionReason: String?,
    val createdBy: String?,
    val machineInstanceId: String?,
    val inspectedAt: OffsetDateTime?,
    val inspectedBy: String?
)
