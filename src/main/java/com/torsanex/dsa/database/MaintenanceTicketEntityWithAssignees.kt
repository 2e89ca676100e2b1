package com.torsanex.dsa.database

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Ticket plus the accounts linked to it through MaintenanceTicketAccountCrossRef rows; an empty list means no
 * assignment row points at this ticket.
 */
data class MaintenanceTicketEntityWithAssignees(
    @Embedded
    val maintenanceTicket: MaintenanceTicketEntity,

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
)
