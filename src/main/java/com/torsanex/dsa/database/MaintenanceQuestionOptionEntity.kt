/*
 * Stores one answer option in maintenanceAnswerOptions, with text that may be null and a position.
 */
package com.torsanex.dsa.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "maintenanceAnswerOptions")
data class MaintenanceQuestionOptionEntity(
    @PrimaryKey val id: String,
    val text: String?,
    val position: Int
)
