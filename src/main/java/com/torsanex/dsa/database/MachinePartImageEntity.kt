/*
 * Describes the Room table of image files per machine instance, keyed by the pair of instance and
 * local file name. Rows are deleted along with their instance, and each row may record when it was
 * last synchronized.
 */
package com.torsanex.dsa.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import java.time.OffsetDateTime

@Entity(
    tableName = "MachinePartImage",
    primaryKeys = ["machineInstanceId", "localFileName"],
    foreignKeys = [
        ForeignKey(
            entity = MachineInstanceEntity::class,
            parentColumns = ["id"],
            childColumns = ["machineInstanceId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("machineInstanceId")],
)
data class MachinePartImageEntity(
    val machineInstanceId: String,
    val localFileName: String,
    val displayName: String,
    val lastSynchronizedAt: OffsetDateTime?,
) {
    /**
     * Joins both key parts with a hyphen, so instance m1 and file a.jpg give m1-a.jpg.
     */
    val id get(): String = "$machineInstanceId-$localFileName"
}
