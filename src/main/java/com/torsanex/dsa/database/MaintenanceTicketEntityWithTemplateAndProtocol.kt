/*
 * Combines a ticket with its template, protocol, machine instance and the accounts linked through
 * MaintenanceTicketAccountCrossRef, matching the ticket's id columns to each entity's id, then
 * derives its workflow state.
 */
package com.torsanex.dsa.database

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.torsanex.dsa.model.TicketState

data class MaintenanceTicketEntityWithTemplateAndProtocol(
    @Embedded
    val maintenanceTicket: MaintenanceTicketEntity,

    @Relation(
        parentColumn = "maintenanceTemplateId",
        entityColumn = "id"
    )
    val template: MaintenanceTemplateEntity?,

    @Relation(
        parentColumn = "maintenanceProtocolId",
        entityColumn = "id"
    )
    val protocol: MaintenanceProtocolEntity?,

    @Relation(
        entity = MachineInstanceEntity::class,
        parentColumn = "machineInstanceId",
        entityColumn = "id"
    )
    val machineInstance: MachineInstanceEntity?,

    @Relation(
        entity = AccountEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = MaintenanceTicketAccountCrossRef::class,
            parentColumn = "ticketId",
            entityColumn = "accountId"
        )
    )
    val assignees: List<AccountEntity>,
) {
    val id get() = maintenanceTicket.id
    /**
     * Checks run in order, so an unapproved ticket is ApprovalRequired even with a protocol; for
     * example approved=true plus a protocol whose rejectionReason is null gives Reviewable.
     */
    val ticketState: TicketState get() = when {
        (maintenanceTicket.approved == false) -> TicketState.ApprovalRequired
        // A missing protocol, including an id that matches no row, means Open, and protocol is
        // non-null after this branch.
        protocol?.id == null -> TicketState.Open
        (protocol.rejectionReason == null) -> TicketState.Reviewable
        else -> TicketState.Rejected
    }
}
