/*
 * Holds one maintenance ticket keyed by id; the machine instance, protocol and template are stored
 * only as id strings, which relation classes join to their rows.
 */
package com.torsanex.dsa.database

import androidx.room.PrimaryKey
import com.torsanex.dsa.network.models.MaintenanceTicketPriority
import java.time.OffsetDateTime

/**
 * Only id is non-null, and approved may be null, which ticketState treats as approved.
 */
data class MaintenanceTicketEntity(
    @PrimaryKey
    val id: String,
    val comment: String?,
    val creator: String?,
    val assignedBy: String?,
    val assignedAt: OffsetDateTime?,
    val machineInstanceId: String?,

    val priority: MaintenanceTicketPriority?,
    val maintenanceProtocolId: String?,
    val imageSrc: String?,
    val videoSrc: String?,
    val createdAt: OffsetDateTime?,
    val approved: Boolean?,
    val maintenanceTicketRelevant: Boolean?,
    val maintenanceTemplateId: String?
)
