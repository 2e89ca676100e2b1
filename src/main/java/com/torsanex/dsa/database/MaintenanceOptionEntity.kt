/*
 * Describes the Room table holding one maintenance option per pair of machine instance and
 * maintenance template. Rows go away when their instance is deleted, and indices cover the
 * template and control request columns.
 */
package com.torsanex.dsa.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import java.time.OffsetDateTime

@Entity(
    tableName = "MaintenanceOption",
    primaryKeys = ["machineInstanceId", "maintenanceTemplateId"],
    foreignKeys = [
        ForeignKey(
            entity = MachineInstanceEntity::class,
            parentColumns = ["id"],
            childColumns = ["machineInstanceId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("maintenanceTemplateId"),Index("controlRequestId")],
)
data class MaintenanceOptionEntity(
    val maintenanceTemplateId: String,
    val machineInstanceId: String,
    val maintenanceTicketId: String?,
    val hasMaintenanceTicket: Boolean,
    val latestProtocolCreatedAt: OffsetDateTime?,
    val maintenanceOptionName: String,
    val controlRequestId: String?
){
    /**
     * Derived on each read from controlRequestId being set, unlike hasMaintenanceTicket, which is
     * stored as its own column and not computed from maintenanceTicketId.
     */
    val hasControlRequest: Boolean get() = controlRequestId != null
}
