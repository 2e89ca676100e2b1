/*
 * Stores a warning's text and image URL for a maintenance template; the foreign key cascades, so
 * deleting or re-keying the template deletes or updates its warnings.
 */
package com.torsanex.dsa.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    foreignKeys = arrayOf(
        ForeignKey(
            entity = MaintenanceTemplateEntity::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("maintenanceTemplateId"),
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    )
)
data class MaintenanceWarningEntity(
    @PrimaryKey val id: String,
    val imageUrl: String?,
    val text: String?,
    val maintenanceTemplateId: String?
)
