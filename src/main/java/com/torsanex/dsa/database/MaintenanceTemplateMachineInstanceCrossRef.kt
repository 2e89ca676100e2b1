/*
 * Links a maintenance template to a machine instance, and the composite key allows each pair only
 * once.
 */
package com.torsanex.dsa.database

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * machineInstanceId is indexed separately so lookups from the machine side have their own index.
 */
@Entity(primaryKeys = ["templateId", "machineInstanceId"])
data class MaintenanceTemplateMachineInstanceCrossRef(
    val templateId: String,
    @ColumnInfo(index = true)
    val machineInstanceId: String
)
