/*
 * Room data access for machines and their instances: replaces the stored sets wholesale during a
 * sync, serves paged and single-row searches over the joined instance-and-machine view, and finds
 * an instance's neighbours. The sync reads the current ids, writes the incoming rows and then
 * deletes the stale ones, all inside one transaction, so readers never see a half-applied sync.
 * Neighbour lookup first resolves the instance's sort key through getMachineInstanceById and then
 * runs the previous and next queries with that key.
 */
package com.torsanex.dsa.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torsanex.dsa.database.MachineEntity
import com.torsanex.dsa.database.MachineInstanceEntity
import com.torsanex.dsa.database.MachineInstanceWithMachineView
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MachineDao {

    /**
     * Makes both tables mirror the given lists: stored instance ids a, b, c with incoming b, c, d
     * leave b, c, d, with d inserted and a deleted, so an empty list clears the table.
     */
    @Transaction
    open suspend fun upsertMachineInstances(
        machineInstances: List<MachineInstanceEntity>,
        machines: List<MachineEntity>
    ) {
        val machineIds = getMachineIds()
        // List minus Set keeps every stored id that is absent from the incoming rows, and the Set
        // keeps each membership test cheap.
        val machineIdsToDelete = machineIds - machines.map { it.id }.toSet()
        val machineInstanceIds = getMachineInstanceIds()
        val machineInstanceIdsToDelete = machineInstanceIds - machineInstances.map { it.id }.toSet()

        // REPLACE overwrites rows whose id already exists, so matching ids are updated instead of
        // failing.
        this.insertMachines(machines)
        this.insertMachineInstances(machineInstances)

        // delete in batches of 100 ids per statement
        machineInstanceIdsToDelete.chunked(100).forEach {
            // Each chunk becomes one IN list, which stays under SQLite's limit on bound parameters
            // per statement however many rows are stale.
            this.deleteMachineInstancesById(it)
        }

        // Machines are removed only after the stale instances.
        machineIdsToDelete.chunked(100).forEach {
            this.deleteMachinesById(it)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertMachines(
        machines: List<MachineEntity>
    )

    @Query("DELETE FROM MachineEntity WHERE id IN (:ids)")
    protected abstract suspend fun deleteMachinesById(
        ids: List<String>
    )

    @Query("SELECT id FROM MachineEntity")
    protected abstract suspend fun getMachineIds(): List<String>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract suspend fun insertMachineInstances(
        machineInstances: List<MachineInstanceEntity>
    )

    @Query("DELETE FROM MachineInstanceEntity WHERE id IN (:ids)")
    protected abstract suspend fun deleteMachineInstancesById(
        ids: List<String>
    )

    @Query("SELECT id FROM MachineInstanceEntity")
    protected abstract suspend fun getMachineInstanceIds(): List<String>


    /**
     * Returns null when no instance has this id, which lets the neighbour lookups below fall back
     * to an empty key.
     */
    @Query(MachineInstanceWithMachineViewQuery.BY_ID)
    abstract suspend fun getMachineInstanceById(id: String): MachineInstanceWithMachineView?

    @Query(MachineInstanceWithMachineViewQuery.SEARCH)
    abstract fun getMachinesWithSearchString(
        needle: String
    ): PagingSource<Int, MachineInstanceWithMachineView>

    @Query(MachineInstanceWithMachineViewQuery.SEARCH_FOR_USER_MAINTENANCE)
    abstract fun getMachinesWithSearchStringForMaintenance(
        needle: String
    ): PagingSource<Int, MachineInstanceWithMachineView>

    @Query(MachineInstanceWithMachineViewQuery.SEARCH_FOR_USER_SERVICE)
    abstract fun getMachinesWithSearchStringForService(
        needle: String
    ): PagingSource<Int, MachineInstanceWithMachineView>

    /**
     * Runs the three reads in one transaction, so the neighbours are found in the same data the
     * key was read from. Either side of the pair is null when Room finds no matching row.
     */
    @Transaction
    open suspend fun getPreviousAndNextMachine(machineInstanceId: String): Pair<MachineInstanceWithMachineView?, MachineInstanceWithMachineView?> {
        val posNo = getMachineInstanceById(machineInstanceId)?.instance?.posNo ?: ""
        val previous = getPreviousMachine(posNo)
        val next = getNextMachine(posNo)
        return previous to next
    }

    /**
     * Same pattern as the posNo variant, but keyed on serialNo.
     */
    @Transaction
    open suspend fun getPreviousAndNextMachineMobile(machineInstanceId: String): Pair<MachineInstanceWithMachineView?, MachineInstanceWithMachineView?> {
        val serialNo =
            getMachineInstanceById(machineInstanceId)?.instance?.serialNo ?: ""
        val previous = getPreviousMachineMobile(serialNo)
        val next = getNextMachineMobile(serialNo)
        return previous to next
    }

    @Query(MachineInstanceWithMachineViewQuery.GET_FIRST_PREVIOUS_MACHINE)
    protected abstract suspend fun getPreviousMachine(posNo: String): MachineInstanceWithMachineView?

    @Query(MachineInstanceWithMachineViewQuery.GET_FIRST_PREVIOUS_MACHINE_MOBILE)
    protected abstract suspend fun getPreviousMachineMobile(serialNo: String): MachineInstanceWithMachineView?

    @Query(MachineInstanceWithMachineViewQuery.GET_FIRST_NEXT_MACHINE)
    protected abstract suspend fun getNextMachine(posNo: String): MachineInstanceWithMachineView?

    @Query(MachineInstanceWithMachineViewQuery.GET_FIRST_NEXT_MACHINE_MOBILE)
    protected abstract suspend fun getNextMachineMobile(serialNo: String): MachineInstanceWithMachineView?

    @Transaction
    @Query(MachineInstanceWithMachineViewQuery.MOBILE_MACHINE_INSTANCE_BY_SERIAL)
    abstract suspend fun getMachineBySerialNumber(serialNumber: String?): MachineInstanceWithMachineView?

    @Transaction
    @Query(MachineInstanceWithMachineViewQuery.SEARCH_BY_SERIAL)
    abstract fun getMachinesBySerialNo(serialNo: String?): Flow<List<MachineInstanceWithMachineView>?>
}
