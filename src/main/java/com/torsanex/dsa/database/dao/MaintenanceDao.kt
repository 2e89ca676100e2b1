/*
 * Keeps a local Room store of maintenance tickets, protocols and options and serves it to paged
 * lists and single-item lookups. Each upsert method syncs one table to a full incoming list inside
 * one transaction. It reads the stored keys, deletes the rows whose keys are missing from the
 * list, and writes the list with REPLACE so that matching keys are overwritten. Paged queries
 * filter by machine instance through the maintenance_options rows that link templates to machines.
 * Multi-table reads carry @Transaction so that Room loads each result in one transaction.
 */
package com.torsanex.dsa.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torsanex.dsa.database.MaintenanceOptionEntity
import com.torsanex.dsa.database.MaintenanceOptionEntityWithTicketAndTemplate
import com.torsanex.dsa.database.MaintenanceOptionIds
import com.torsanex.dsa.database.MaintenanceProtocolEntity
import com.torsanex.dsa.database.MaintenanceProtocolTicketView
import com.torsanex.dsa.database.MaintenanceTemplateEntity
import com.torsanex.dsa.database.MaintenanceTemplateMachineInstanceCrossRef
import com.torsanex.dsa.database.MaintenanceTicketEntity
import com.torsanex.dsa.database.MaintenanceTicketEntityWithTemplateAndProtocol
import com.torsanex.dsa.database.MaintenanceWarningEntity
import logcat.logcat

/**
 * Abstract so that the open upsert methods can hold bodies that combine the generated protected
 * queries, while Room generates every annotated method.
 */
@Dao
abstract class MaintenanceDao {

    /** MAINTENANCE TICKETS */

    @Query("SELECT DISTINCT id FROM maintenance_tickets")
    protected abstract fun getMaintenanceTicketIds(): List<String>

    /**
     * REPLACE removes any stored row with the same primary key and inserts the new one, so a
     * resent ticket overwrites its old copy.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertMaintenanceTickets(
        tickets: List<MaintenanceTicketEntity>
    )

    /**
     * A ticket is included when its template has an option row for the given machine; Room reloads
     * the paging source when the queried tables change.
     */
    @Transaction
    @Query(
        "SELECT tickets.* FROM maintenance_tickets AS tickets " +
            "JOIN maintenance_templates AS templates ON templates.id = tickets.maintenanceTemplateId " +
            "JOIN maintenance_options AS options ON templates.id = options.maintenanceTemplateId " +
            "WHERE options.machineInstanceId = :machineInstanceID"
    )
    abstract fun getMaintenanceTicketEntityWithTemplateAndProtocol(
        machineInstanceID: String
    ): PagingSource<Int, MaintenanceTicketEntityWithTemplateAndProtocol>

    /**
     * Returns null when no ticket has this id.
     */
    @Transaction
    @Query("SELECT * FROM maintenance_tickets WHERE id = :ticketId")
    abstract suspend fun findMaintenanceTicketById(
        ticketId: String
    ): MaintenanceTicketEntityWithTemplateAndProtocol?

    @Transaction
    open suspend fun upsertMaintenanceTickets(tickets: List<MaintenanceTicketEntity>) {
        // delete stored tickets that are not in the incoming list, in chunks of 100 ids
        getMaintenanceTicketIds().let { existingIds ->
            val incomingIds = tickets.map { it.id }
            // Example: stored {a, b, c} and incoming [b, d] give {a, c} to delete; the insert
            // below then overwrites b and adds d.
            val ticketsToDelete = existingIds.toSet().minus(incomingIds.toSet())
            // At most 100 ids go into each IN list, which keeps each DELETE within SQLite's limit
            // on bound parameters; an empty set runs no DELETE.
            ticketsToDelete.toList().chunked(100).forEach { chunkedList ->
                deleteMaintenanceTicketsByIds(chunkedList)
            }
            // Logs the whole set, even when it is empty.
            logcat { ">>> deleting ticket $ticketsToDelete" }
        }

        // Runs after the deletes in the same transaction, so readers never see the old rows
        // removed without the new ones written.
        insertMaintenanceTickets(tickets)
    }

    @Query("DELETE FROM maintenance_tickets WHERE id in (:ids)")
    protected abstract fun deleteMaintenanceTicketsByIds(ids: List<String>)

    /** MAINTENANCE PROTOCOLS */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertMaintenanceProtocols(
        protocol: List<MaintenanceProtocolEntity>
    )

    /**
     * Protocols are matched to a machine through their template's option rows, not through the
     * protocol's own machineInstanceId column.
     */
    @Transaction
    @Query(
        "SELECT protocols.* FROM maintenance_protocols AS protocols " +
            "JOIN maintenance_options AS options ON protocols.maintenanceTemplateId = options.maintenanceTemplateId " +
            "WHERE options.machineInstanceId = :machineInstanceID"
    )
    abstract fun getMaintenanceProtocols(
        machineInstanceID: String
    ): PagingSource<Int, MaintenanceProtocolEntity>

    /**
     * Builds one row per ticket and protocol pair for the machine, renaming the protocol
     * creationTime to startTime and the ticket completionTime to endTime. Rows with a creationTime
     * come first, newest first, and rows where it is null come last; ties are ordered the same way
     * by completionTime. Example: creation times 5, null, 9 come out as 9, 5, null.
     */
    @Transaction
    @Query(
        "SELECT tickets.id, tickets.name, protocols.summary, tickets.templateTitle, protocols.machineInstanceId, " +
            "protocols.maintenanceTemplateId, protocols.creationTime AS startTime, tickets.completionTime AS endTime, " +
            "protocols.acceptedTime, protocols.rejectedTime, tickets.performingUserFullName, protocols.acceptingPersonnelId, " +
            "protocols.rejectionText FROM maintenance_tickets AS tickets " +
            "LEFT JOIN maintenance_templates AS templates ON tickets.maintenanceTemplateId = templates.id " +
            "LEFT JOIN maintenance_protocols AS protocols ON tickets.id = protocols.maintenanceTicketId " +
            "WHERE protocols.machineInstanceId = :machineInstanceID " +
            "ORDER BY CASE WHEN protocols.creationTime is NULL THEN 1 ELSE 0 END, protocols.creationTime DESC, " +
            "CASE WHEN tickets.completionTime is NULL THEN 1 ELSE 0 END, tickets.completionTime DESC"
    )
    abstract fun getMaintenanceProtocolTickets(
        machineInstanceID: String
    ): PagingSource<Int, MaintenanceProtocolTicketView>

    /**
     * Returns null when no protocol has this id.
     */
    @Query("SELECT * FROM maintenance_protocols WHERE id = :protocolId")
    abstract suspend fun findMaintenanceProtocolById(
        protocolId: String
    ): MaintenanceProtocolEntity?

    @Transaction
    open suspend fun upsertMaintenanceProtocols(protocols: List<MaintenanceProtocolEntity>) {
        // Same sync as upsertMaintenanceTickets, but the insert runs before the deletes; because
        // the delete set excludes every incoming id, this order doesn't change the final rows.
        getMaintenanceProtocolIds().also { existing ->
            val incomingIds = protocols.map { it.id }

            existing.minus(incomingIds.toSet())
                .also { toBeDeleted ->
                    insertMaintenanceProtocols(protocols)

                    // Chunks of 100 keep each DELETE's IN list bounded.
                    toBeDeleted
                        .chunked(100)
                        .forEach { stringList -> deleteMaintenanceProtocolsById(stringList) }
                }
        }
    }

    /**
     * Sets acceptingPersonnelId to an empty string and rejectedTime to 0 and stores the reason; an
     * unknown id changes no rows.
     */
    @Query("UPDATE maintenance_protocols SET acceptingPersonnelId = '', rejectedTime = 0, rejectionText = :reason WHERE id = :protocolId")
    abstract suspend fun rejectProtocol(protocolId: String, reason: String)

    @Query("SELECT DISTINCT id FROM maintenance_protocols")
    protected abstract suspend fun getMaintenanceProtocolIds(): List<String?>

    @Query("DELETE FROM maintenance_protocols WHERE id in (:ids)")
    protected abstract suspend fun deleteMaintenanceProtocolsById(ids: List<String?>)

    /** MAINTENANCE OPTIONS */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertMaintenanceOptions(options: List<MaintenanceOptionEntity>)

    /**
     * Paged list of every option for the machine, each loaded with its related rows in one
     * transaction.
     */
    @Transaction
    @Query("SELECT * FROM maintenance_options AS options WHERE options.machineInstanceId = :machineInstanceId")
    abstract fun getMaintenanceOptionsForMachine(
        machineInstanceId: String
    ): PagingSource<Int, MaintenanceOptionEntityWithTicketAndTemplate>

    /**
     * Looks up the single option keyed by template and machine; returns null when that pair has
     * none.
     */
    @Transaction
    @Query("SELECT * FROM maintenance_options AS options WHERE options.maintenanceTemplateId = :templateId AND options.machineInstanceId = :machineInstanceId")
    abstract suspend fun getMaintenanceOptionById(
        templateId: String,
        machineInstanceId: String
    ): MaintenanceOptionEntityWithTicketAndTemplate?

    @Query("DELETE FROM maintenance_options WHERE maintenanceTemplateId = :templateId AND machineInstanceId = :instanceId")
    protected abstract fun deleteMaintenanceOptionByIds(templateId: String, instanceId: String)

    /**
     * Deletes one control request by id; an unknown id deletes nothing.
     */
    @Query("DELETE FROM maintenance_option_control_request WHERE id = :controlRequestId")
    abstract suspend fun deleteControlRequest(controlRequestId: String)

    /**
     * Returns each stored template and machine pair, the composite key that
     * upsertMaintenanceOptions compares against.
     */
    @Query("SELECT DISTINCT maintenanceTemplateId, machineInstanceId FROM maintenance_options")
    protected abstract fun getMaintenanceOptionIds(): List<MaintenanceOptionIds>

    @Transaction
    open suspend fun upsertMaintenanceOptions(options: List<MaintenanceOptionEntity>) {
        // Options have no single id, so stale rows are found by comparing key pairs; this relies
        // on MaintenanceOptionIds equality covering both fields.
        getMaintenanceOptionIds().also { existingOptions ->
            val incomingIds = options.map {
                MaintenanceOptionIds(
                    maintenanceTemplateId = it.maintenanceTemplateId,
                    machineInstanceId = it.machineInstanceId
                )
            }

            // Stale options are deleted with one statement per pair rather than in chunks.
            existingOptions.minus(incomingIds.toSet()).forEach { ids ->
                deleteMaintenanceOptionByIds(
                    templateId = ids.maintenanceTemplateId,
                    instanceId = ids.machineInstanceId
                )
            }

            // Writes after the deletes inside the transaction; options already present are
            // overwritten by REPLACE.
            insertMaintenanceOptions(options)
        }
    }

    /**
     * Unlike upsertMaintenanceTickets, this only adds or overwrites tickets and never removes
     * stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTickets(tickets: List<MaintenanceTicketEntity>)

    /**
     * Adds or overwrites templates by primary key; nothing is removed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTemplates(templates: List<MaintenanceTemplateEntity>)

    /**
     * Adds or overwrites link rows by primary key without clearing older links.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCrossRefs(crossRefs: List<MaintenanceTemplateMachineInstanceCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMaintenanceWarnings(warnings: List<MaintenanceWarningEntity>)
}
