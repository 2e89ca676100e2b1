/*
 * Describes the Room table of parts that belong to a machine instance. Each part row is deleted
 * along with its instance through the cascading foreign key, and an index on machineInstanceId
 * serves lookups by instance. The entity also renders its delivery time as localized text for
 * display.
 */
package com.torsanex.dsa.database

import android.content.Context
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.torsanex.dsa.R

@Entity(
    tableName = "MachinePart",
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
data class MachinePartEntity(
    @PrimaryKey
    val id: String,
    val eabPartNumber: String?,
    val desTxt: String?,
    val machineInstanceId: String?,
    val machinePos: String?,
    val length: String?,
    val builtInAmount: Int?,
    val deliveryTimeDays: Int?,
    val position: Int?,
) {
    /**
     * Null or -1 gives the on-request text. Any other value, including 0 or another negative,
     * picks a plural form by count and also fills that count into the text, so 5 yields the form
     * chosen for 5 showing 5.
     */
    fun formatDeliveryTimeDays(context: Context): String {
        // -1 marks a delivery time that is only given on request
        return if (deliveryTimeDays == null || deliveryTimeDays == -1)
            context.getString(R.string.delivery_days_on_request)
        else {
            context.resources.getQuantityString(
                R.plurals.plural_delivery_days_on_request,
                deliveryTimeDays,
                deliveryTimeDays
            )
        }
    }
}
