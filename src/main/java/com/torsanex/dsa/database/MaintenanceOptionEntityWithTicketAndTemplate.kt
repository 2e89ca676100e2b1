/*
 * Room result that embeds one maintenance option and attaches, by matching ids, its ticket with
 * assignees and its template, either of which may be missing. getStateString turns the ticket part
 * into a status label.
 */
package com.torsanex.dsa.database

import android.content.Context
import androidx.room.Embedded
import androidx.room.Relation
import com.torsanex.dsa.R
import com.torsanex.dsa.network.models.MaintenanceTicketPriority

data class MaintenanceOptionEntityWithTicketAndTemplate(
    @Embedded
    val option: MaintenanceOptionEntity,

    @Relation(
        parentColumn = "maintenanceTicketId",
        entityColumn = "id",
        entity = MaintenanceTicketEntity::class,
    )
    val ticket: MaintenanceTicketEntityWithAssignees?,

    @Relation(
        parentColumn = "maintenanceTemplateId",
        entityColumn = "id"
    )
    val template: MaintenanceTemplateEntity?
) {

    /**
     * Ticket id, or null when the option has no ticket.
     */
    val id: String? get() = ticket?.maintenanceTicket?.id

    /**
     * Checks run in order: no ticket gives the OK text, and a ticket without assignees gives a
     * maintenance label. Any assignee gives in progress, whatever the priority.
     */
    fun getStateString(context: Context): String {

        if (ticket == null)
            return context.getString(android.R.string.ok)

        if (ticket.assignees.isEmpty()) {
            val priority = ticket.maintenanceTicket.priority
                ?: return context.getString(R.string.maintenance)
            return context.getString(
                R.string.maintenance_prio,
                when (priority) {
                    MaintenanceTicketPriority.LOW -> 1
                    MaintenanceTicketPriority.MEDIUM -> 2
                    MaintenanceTicketPriority.HIGH -> 3
                    MaintenanceTicketPriority.CRITICAL -> 4
                }
            )
        }
        return context.getString(R.string.in_progress)
    }

}
