/*
 * Stores one maintenance template in maintenanceTemplates, keyed by a string id, with every other
 * column nullable.
 */
package com.torsanex.dsa.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

/**
 * createdAt is an OffsetDateTime, which Room can only store through a registered type converter.
 */
@Entity(tableName = "maintenanceTemplates")
data class MaintenanceTemplateEntity(
    @PrimaryKey
    val id: String,
    val creator: String?,
    val name: String?,
    val createdAt: OffsetDateTime?,
    val needsApprovalForMaintainer: Boolean?

)
