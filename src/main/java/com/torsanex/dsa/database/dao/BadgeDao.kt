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
     * Counts distinct machines with at least one public ticket, not the tickets themselves, and
     * skips machines marked 'Delete'.
     */
    @Query("""
        SELECT count(id) FROM machine_instances WHERE modified_state != 'Delete' AND id IN (
            SELECT machine_instance_id FROM maintenance_tickets WHERE is_public = 1
        )
    """)
    abstract fun getGlobalMaintenanceBadge(): Flow<Long>

    /**
     * Private tickets (is_public = 0) count as tasks; public ones count as maintenance.
     */
    @Query("SELECT count(*) FROM maintenance_tickets WHERE is_public = 0")
    abstract fun getGlobalTaskBadge(): Flow<Long>

    @Query("SELECT count(*) FROM maintenance_tickets WHERE machine_instance_id = :machineInstanceId and is_public = 1")
    abstract fun getMaintenanceBadgeForMachine(machineInstanceId: String): Flow<Long>

    @Query("SELECT count(*) FROM maintenance_tickets WHERE machine_instance_id = :machineInstanceId AND is_public = 0")
    abstract fun getTaskBadgeForMachine(machineInstanceId: String): Flow<Long>

    /**
     * The IS NULL branch is needed because a NULL modified_state makes != yield NULL, which would
     * drop never-modified rows.
     */
    @Query("""
        SELECT COUNT(*) FROM shopping_cart_entities
        WHERE modified_state != :deletedState OR modified_state IS NULL
    """)
    /**
     * The deleted state is a parameter with a default, so callers need not pass it.
     */
    abstract fun getShoppingCartBadges(deletedState: ModifiedState = ModifiedState.Delete): Flow<Long>

    @Query("SELECT count(id) FROM repair_requests WHERE modified_state != 'Delete' OR modified_state IS NULL")
    abstract fun getRepairRequestBadges(): Flow<Long>

    /**
     * Strictly newer than lastOpened; a ticket created at exactly that instant is not counted.
     */
    @Query("SELECT COUNT(*) FROM maintenance_tickets WHERE created_at > :lastOpened")
    abstract fun getNewTaskAmount(lastOpened: OffsetDateTime): Flow<Long>

    /**
     * Transaction makes the ticket rows and their related template and protocol rows load as one
     * consistent read.
     */
    @Transaction
    @Query("""
        SELECT * from maintenance_tickets ORDER BY maintenance_tickets.created_at
        """)
    abstract fun getNewTasks(): PagingSource<Int, MaintenanceTicketEntityWithTemplateAndProtocol>
}
