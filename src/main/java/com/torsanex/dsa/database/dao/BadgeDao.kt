package com.torsanex.dsa.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.torsanex.dsa.database.MaintenanceTicketEntityWithTemplateAndProtocol
import com.torsanex.dsa.database.helper.ModifiedState
import kotlinx.coroutines.flow.Flow
import java.time.OffsetDateTime

@Dao
abstract class BadgeDao {
    /**
     * Counts distinct machines with at least one open control request (an option without a
     * ticket), not the options themselves.
     */
    @Query("""
        select count(id) from machine_instance where id in (
            select machineInstanceId from maintenance_option where controlRequestId is not null and hasMaintenanceTicket = 0
        )
    """)
    abstract fun getGlobalMaintenanceBadge(): Flow<Long>

    /**
     * Relevant tickets count as tasks; open control requests count as maintenance, as in
     * view_machine_instance_with_machine.
     */
    @Query("select count(id) from maintenance_ticket where maintenanceTicketRelevant = 1")
    abstract fun getGlobalTaskBadge(): Flow<Long>

    @Query("select count(maintenanceTemplateId) from maintenance_option where controlRequestId is not null and hasMaintenanceTicket = 0 and machineInstanceId = :machineInstanceId")
    abstract fun getMaintenanceBadgeForMachine(machineInstanceId: String): Flow<Long>

    @Query("select count(id) from maintenance_ticket where maintenanceTicketRelevant = 1 and machineInstanceId = :machineInstanceId")
    abstract fun getTaskBadgeForMachine(machineInstanceId: String): Flow<Long>

    /**
     * The IS NULL branch is needed because a NULL modifiedState makes != yield NULL, which would
     * drop never-modified rows.
     */
    @Query("""
        select count(*) from shopping_cart_item
        where modifiedState != :deletedState or modifiedState is null
    """)
    /**
     * The deleted state is a parameter with a default, so callers need not pass it.
     */
    abstract fun getShoppingCartBadges(deletedState: ModifiedState = ModifiedState.Delete): Flow<Long>

    @Query("select count(id) from repair_request_item where modifiedState != 'Delete' or modifiedState is null")
    abstract fun getRepairRequestBadges(): Flow<Long>

    /**
     * Strictly newer than lastOpened; a ticket created at exactly that instant is not counted, and a
     * null lastOpened counts nothing, as a comparison with NULL is never true.
     */
    @Query("select count(*) from maintenance_ticket where createdAt > :lastOpened")
    abstract fun getNewTaskAmount(lastOpened: OffsetDateTime?): Flow<Long>

    /**
     * Transaction makes the ticket rows and their related template and protocol rows load as one
     * consistent read.
     */
    @Transaction
    @Query("select * from maintenance_ticket order by createdAt")
    abstract fun getNewTasks(): PagingSource<Int, MaintenanceTicketEntityWithTemplateAndProtocol>
}
