package com.torsanex.dsa.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torsanex.dsa.database.RepairRequestEntity
import com.torsanex.dsa.database.RepairRequestItemEntity
import com.torsanex.dsa.database.RepairRequestItemEntityWithMachineInstance
import com.torsanex.dsa.database.RepairRequestMachineInstanceCrossRef
import com.torsanex.dsa.database.helper.ModifiedState
import kotlinx.coroutines.flow.Flow

/**
 * Dao for Repair, its items and their relations
 */
@Dao
abstract class RepairDao {

    /**
     * Return paging data source for [RepairRequestItemEntityWithMachineInstance.repairRequestItem]
     *
     * @return paging data source
     */
    @Transaction
    @Query(
        "select * from repair_request_item where modifiedState != :deletedState or modifiedState is null order by createdAt desc"
    )
    abstract fun getRepairRequestItems(
        deletedState: ModifiedState = ModifiedState.Delete
    ): PagingSource<Int, RepairRequestItemEntityWithMachineInstance>

    /**
     * Return paging data source for [RepairRequestItemEntityWithMachineInstance.repairRequestItem]
     *
     * @param [machineInstanceId] id of machine instance
     * @return paging data source
     */
    @Transaction
    @Query(
        "select * from repair_request_item where machineInstanceId = :machineInstanceId and (modifiedState != :deletedState or modifiedState is null) order by createdAt desc"
    )
    /**
     * Same filter and order as the overload above, narrowed to the item column
     * machineInstanceId. Requests use the cross-ref table instead.
     */
    abstract fun getRepairRequestItems(
        machineInstanceId: String,
        deletedState: ModifiedState = ModifiedState.Delete
    ): PagingSource<Int, RepairRequestItemEntityWithMachineInstance>

    /**
     * Return paging data source of [RepairRequestEntity] with only a given [machineInstanceId]
     *
     * @param [machineInstanceId] id of machine instance
     * @return paging data source
     */
    @Transaction
    @Query(
        "select r.* from repair_request as r inner join ref_repair_request_machine_instance as rc on rc.repairRequestId = r.id where rc.machineInstanceId = :machineInstanceId order by createdAt desc"
    )
    /**
     * Linked through the cross-ref table, so a request joined to the same instance twice would
     * appear twice. The table has no modifiedState filter, unlike the item queries.
     */
    abstract fun getRepairRequests(machineInstanceId: String): PagingSource<Int, RepairRequestEntity>

    /**
     * Return paging data source for [RepairRequestEntity]
     *
     * @return paging data source
     */
    @Query("select * from repair_request order by createdAt desc")
    abstract fun getRepairRequests(): PagingSource<Int, RepairRequestEntity>

    /**
     * Return amount of repair request items
     *
     * @param [deletedState] [ModifiedState] which should be filtered out
     * @return number of repair request items
     */
    @Query("select count(id) from repair_request_item where modifiedState != :deletedState or modifiedState is null")
    abstract fun getRepairRequestItemsCountFlow(deletedState: ModifiedState = ModifiedState.Delete): Flow<Int>

    /**
     * Insert list of [RepairRequestEntity]
     *
     * @emits
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRepairRequests(items: List<RepairRequestEntity>)

    /**
     * Insert list of [RepairRequestMachineInstanceCrossRef]
     *
     * @param [crossRefs]
     * @emits
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCrossRefs(crossRefs: List<RepairRequestMachineInstanceCrossRef>)

    /**
     * Update modified state for repair request item by id
     *
     * @param [repairRequestItemId]
     * @param [state]
     * @emits
     */
    @Query("update repair_request_item set modifiedState = :state where id = :repairRequestItemId")
    abstract suspend fun updateRepairRequestItemById(repairRequestItemId: String, state: ModifiedState)

    /**
     * Insert list of [RepairRequestItemEntity]
     *
     * @emits
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRepairRequestItems(items: List<RepairRequestItemEntity>)

    /**
     * Delete a [RepairRequestItemEntity] by its id
     *
     * @param [repairRequestItemId]
     * @emits
     */
    @Query("delete from repair_request_item where id = :repairRequestItemId")
    abstract suspend fun deleteRepairRequestItemById(repairRequestItemId: String)

    /**
     * Clear the repair request items table
     *
     * @emits
     */
    @Query("delete from repair_request_item")
    abstract suspend fun clearRepairRequestItems()

    /**
     * Get an [RepairRequestItemEntity] from the database via the given repair request item id
     *
     * @param [repairRequestItemId]
     * @returns [RepairRequestItemEntity] based on the primary key
     */
    @Transaction
    @Query("select * from repair_request_item where id = :repairRequestItemId")
    abstract suspend fun getRepairRequestItemById(repairRequestItemId: String): RepairRequestItemEntity

    /**
     * Delete list of [RepairRequestItemEntity] from the database
     *
     * @param [ids] ids which should be deleted from the database
     * @emits
     */
    @Query("delete from repair_request_item where id in (:ids)")
    protected abstract suspend fun deleteRepairRequestItemsById(ids: List<String>)

    /**
     * Get modified list of [RepairRequestItemEntity]
     *
     * @return list of RepairRequestItem
     */
    @Transaction
    @Query("select * from repair_request_item where modifiedState is not null")
    abstract suspend fun getModifiedRepairRequestItems(): List<RepairRequestItemEntity>

    /**
     * Get ids of list of RepairRequestItem
     *
     * @return list of RepairRequestItem ids
     */
    @Query("select id from repair_request_item")
    protected abstract suspend fun getRepairRequestItemIds(): List<String>

    /**
     * Get ids of an unmodified list of RepairRequestItem
     *
     * @return list of RepairRequestItem ids
     */
    @Query("select id from repair_request_item where modifiedState is null")
    protected abstract suspend fun getUnmodifiedRepairRequestItemIds(): List<String>

    /**
     * Get ids of an unmodified list of RepairRequest
     *
     * @return list of RepairRequest ids
     */
    @Query("select id from repair_request")
    protected abstract suspend fun getRepairRequestIds(): List<String>

    /**
     * Update repair request items with modified entities
     *
     * @param [repairItems]
     * @emits
     */
    suspend fun upsertRepairRequestItems(repairItems: List<RepairRequestItemEntity>) {
        // Every id already stored, whatever its state, so incoming items can be split into new
        // rows and rows that already exist.
        val currentRepairItems = getRepairRequestItemIds().toSet()
        // Ids whose modifiedState is null. Only these may be overwritten or removed by the incoming
        // list; any other state counts as a local change to keep.
        val unmodifiedRepairItems = getUnmodifiedRepairRequestItemIds().toSet()

        // if item exists and is locally modified, don't override it with the incoming data.
        val filteredRepairItems = repairItems.filter { item ->
            currentRepairItems.contains(item.id) && unmodifiedRepairItems.contains(item.id) || !currentRepairItems.contains(item.id)
        }

        /** get all unmodified items in the database which are not available in the response anymore */
        val filterNotUnmodifiedIds = unmodifiedRepairItems.minus(
            filteredRepairItems.map { item ->
                item.id
            }.toSet()
        )

        /** delete all items which already exist in the database but not in the response anymore */
        filterNotUnmodifiedIds.chunked(100).forEach { deleteRepairRequestItemsById(it) }

        // Runs after the stale rows are gone and uses REPLACE, so an incoming item that exists
        // unmodified overwrites its row. Locally modified rows were filtered out above and stay
        // untouched. For example, stored A(0), B(Delete), C(0) and incoming A, B, D: A and D are
        // written, B is kept as is, and C is deleted.
        insertRepairRequestItems(filteredRepairItems)
    }

    /**
     * Delete list of [RepairRequestItemEntity] by given ids
     *
     * @param [ids]
     * @emits
     */
    @Query("delete from repair_request_item where id not in (:ids)")
    protected abstract suspend fun deleteRepairRequestItemsByNotId(ids: List<String>)

    /**
     * Delete list of [RepairRequestEntity] by given ids
     *
     * @param [ids]
     * @emits
     */
    @Query("delete from repair_request where id not in (:ids)")
    protected abstract suspend fun deleteRepairRequestsByNotId(ids: List<String>)

    /**
     * Delete list of [RepairRequestEntity] by given ids from the database
     *
     * @param [ids] ids which should be deleted from the database
     * @emits
     */
    @Query("delete from repair_request where id in (:ids)")
    protected abstract suspend fun deleteRepairRequestsById(ids: List<String>)

    /**
     * Sync local [RepairRequestEntity] with server repair requests
     *
     * @param [repairRequests] list of repair request items from server
     * @emits
     */
    @Transaction
    open suspend fun syncRepairRequests(repairRequests: List<RepairRequestEntity>) {

        /** handle local repair requests  */
        val filteredRepairRequestIds = repairRequests.map { it.id }
        // Stored requests missing from the server list are deleted, then the rest are inserted
        // with REPLACE.
        getRepairRequestIds().minus(filteredRepairRequestIds.toSet())
            .chunked(100).forEach { deleteRepairRequestsById(it) }
        insertRepairRequests(repairRequests)
    }

    /**
     * Update repair requests with given list of [RepairRequestEntity]
     *
     * @param [repairRequests]
     * @emits
     */
    suspend fun upsertRepairRequests(repairRequests: List<RepairRequestEntity>) {

        // Requests carry no modified state, so every stored id is read. Unlike the item upsert,
        // incoming requests are not filtered, so REPLACE below overwrites rows that share an id.
        val currentRepairRequests = getRepairRequestIds()
        // Unmodified ids missing from the response. With stored X, Y and incoming Y, Z, only X is
        // deleted.
        val currentRepairRequestToDelete = currentRepairRequests.minus(repairRequests.map { it.id }.toSet())

        // The insert comes before the deletes. The ids to delete never appear in the incoming
        // list, so the order does not change which rows remain. This method has no @Transaction,
        // so a failure between the steps leaves the insert in place.
        insertRepairRequests(repairRequests)

        /** delete all items which already exist in the database but not in the response anymore */
        currentRepairRequestToDelete.chunked(100).forEach { deleteRepairRequestsById(it) }
    }
}
