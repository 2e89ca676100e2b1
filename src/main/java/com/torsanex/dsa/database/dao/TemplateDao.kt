/*
 * Stores each machine instance's maintenance templates and tickets, and replaces them as a whole
 * set. The public upsert first reads the template and ticket ids now tied to the instance. It
 * deletes the ids missing from the new lists, in batches, and then writes templates, tickets and
 * template-to-instance cross refs, overwriting rows that have the same key. Maintenance warnings
 * are only read here, either by warning id or by template id.
 */
package com.torsanex.dsa.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.torsanex.dsa.database.MaintenanceTemplateEntity
import com.torsanex.dsa.database.MaintenanceTemplateMachineInstanceCrossRef
import com.torsanex.dsa.database.MaintenanceTicketEntity
import com.torsanex.dsa.database.MaintenanceWarningEntity

@Dao
abstract class TemplateDao {

    /**
     * A row whose key already exists is overwritten, so inserting the same ids again updates those
     * rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTemplates(templates: List<MaintenanceTemplateEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTickets(tickets: List<MaintenanceTicketEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCrossRefs(refs: List<MaintenanceTemplateMachineInstanceCrossRef>)

    /**
     * Templates are reached through the cross-ref table, and the outer select on
     * maintenance_template leaves out refs whose template row is gone.
     */
    @Query(
        """
        select id from maintenance_template
        where id in (select templateId from ref_maintenance_template_machine_instance where machineInstanceId = :machineInstanceId)
    """
    )
    protected abstract suspend fun getTemplateIdsForMachineInstanceId(machineInstanceId: String): List<String>

    @Query(
        """
        select id from maintenance_ticket where machineInstanceId = :machineInstanceId
    """
    )
    protected abstract suspend fun getTicketIdsForMachineInstanceId(machineInstanceId: String): List<String>

    @Query(
        """
        delete from maintenance_template where id in (:ids)
    """
    )
    protected abstract suspend fun deleteTemplatesById(ids: List<String>)

    @Query(
        """
        delete from maintenance_ticket where id in (:ids)
    """
    )
    protected abstract suspend fun deleteTicketsById(ids: List<String>)

    /**
     * Example: the stored templates are {A, B} and the new list is {B, C}. A is deleted, B is
     * rewritten, C is inserted, and refs are written for B and C. An empty list deletes every old
     * template or ticket of the instance.
     */
    suspend fun upsertTemplatesAndTicketsForMachineInstanceId(
        machineInstanceId: String,
        templates: List<MaintenanceTemplateEntity>,
        tickets: List<MaintenanceTicketEntity>,
    ) {
        val oldTemplateIds = getTemplateIdsForMachineInstanceId(machineInstanceId)
        // Tickets are found through their own machineInstanceId column; only templates are linked
        // through cross refs.
        val oldTicketIds = getTicketIdsForMachineInstanceId(machineInstanceId)

        val crossRefs = templates.map {
            MaintenanceTemplateMachineInstanceCrossRef(
                templateId = it.id,
                machineInstanceId = machineInstanceId
            )
        }

        val newTemplateIds = templates.map { it.id }.toSet()
        val deletedTemplateIds = oldTemplateIds.filterNot { it in newTemplateIds }
        val newTicketIds = tickets.map { it.id }.toSet()
        val deletedTicketIds = oldTicketIds.filterNot { it in newTicketIds }

        // Each delete binds at most 100 ids in its in-clause, so 250 stale ids take three calls:
        // 100, 100 and 50.
        deletedTemplateIds.chunked(100).forEach {
            deleteTemplatesById(it)
        }

        deletedTicketIds.chunked(100).forEach {
            deleteTicketsById(it)
        }

        insertTemplates(templates)
        insertTickets(tickets)

        // Refs are written only for the templates in the new list.
        insertCrossRefs(crossRefs)
    }

    @Query(
        """
        select * from maintenance_warning where id = :warningId
    """
    )
    /**
     * Returns null when no warning has this id.
     */
    abstract suspend fun getMaintenanceWarningById(warningId: String): MaintenanceWarningEntity?

    @Query(
        """
        select * from maintenance_warning where maintenanceTemplateId = :templateId
    """
    )
    abstract suspend fun getMaintenanceWarningsForByTemplateId(templateId: String): List<MaintenanceWarningEntity>

    @Query(
        """
        select count(*) from maintenance_warning where maintenanceTemplateId = :templateId
    """
    )
    /**
     * Counts in SQL, so the warning rows are not loaded when only the number is needed.
     */
    abstract suspend fun getMaintenanceWarningCountForByTemplateId(templateId: String): Int
}
