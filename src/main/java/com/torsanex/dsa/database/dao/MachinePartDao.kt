/*
 * Room data access for machine parts and their images: paged listing and search of parts, paged
 * images and a live image count per machine instance, and a sync that makes the parts table match
 * an incoming list. The sync reads the stored ids, inserts or replaces the incoming parts, then
 * deletes the ids no longer present, all in one transaction.
 */
package com.torsanex.dsa.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torsanex.dsa.database.MachinePartEntity
import com.torsanex.dsa.database.MachinePartImageEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MachinePartDao {

    @Query(MachinePartsQuery.GET_MACHINE_PARTS)
    abstract fun getMachineParts(): PagingSource<Int, MachinePartEntity>

    @Query(MachinePartsQuery.SEARCH_MACHINE_PARTS)
    abstract fun getMachinePartsWithSearchString(
        needle: String
    ): PagingSource<Int, MachinePartEntity>

    @Query(MachinePartsQuery.SEARCH_MACHINE_PARTS_FOR_MACHINE)
    abstract fun getMachinePartsWithSearchStringForMachine(
        machineInstanceId: String,
        needle: String
    ): PagingSource<Int, MachinePartEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMachineParts(
        machineParts: List<MachinePartEntity>
    )

    @Query(MachinePartsQuery.MACHINE_PART_IMAGES_BY_MACHINE_INSTANCE)
    abstract fun getMachinePartImagesByMachineInstance(
        instanceId: String
    ): PagingSource<Int, MachinePartImageEntity>

    /**
     * Room re-runs the count and emits a new value whenever the queried tables change, so
     * observers stay current without polling.
     */
    @Query(MachinePartsQuery.MACHINE_PART_IMAGES_COUNT)
    abstract fun getMachinePartImagesCount(
        instanceId: String
    ): Flow<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertMachinePartImages(
        images: List<MachinePartImageEntity>
    )

    /**
     * Stored ids p1, p2 with incoming p2, p3 end as p2, p3, and an empty list deletes every part.
     */
    @Transaction
    open suspend fun upsertMachineParts(machineParts: List<MachinePartEntity>) {
        val machinePartIds = this.getMachinePartIds()
        val machinePartIdsToDelete =
            machinePartIds - machineParts.map { it.id }.toSet()

        this.insertMachineParts(machineParts)

        // delete in batches of 100 ids per statement
        machinePartIdsToDelete.chunked(100).forEach {
            // One IN list per chunk keeps each statement within SQLite's bound-parameter limit.
            this.deleteMachinePartsById(it)
        }
    }

    @Query(MachinePartsQuery.MACHINE_PART_IDS)
    protected abstract suspend fun getMachinePartIds(): List<String>

    @Query(MachinePartsQuery.DELETE_MACHINE_PARTS_BY_ID)
    protected abstract suspend fun deleteMachinePartsById(
        ids: List<String>
    )

}
