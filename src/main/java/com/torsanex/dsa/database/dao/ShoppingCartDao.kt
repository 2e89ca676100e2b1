package com.torsanex.dsa.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torsanex.dsa.database.ShoppingCartItemEntity
import com.torsanex.dsa.database.ShoppingCartItemEntityWithMachinePart
import com.torsanex.dsa.database.helper.ModifiedState
import kotlinx.coroutines.flow.Flow

/**
 * Dao for ShoppingCart, its items and their relations
 */
@Dao
abstract class ShoppingCartDao {

    /**
     * Get the current stored shopping cart items with [MachinePartEntity]
     *
     * @param [deletedState] [ModifiedState] which should be filtered out
     *
     * @return paging data source of ShoppingCartItems with MachineParts
     */
    @Transaction
    @Query("select * from shopping_cart_item where modifiedState != :deletedState or modifiedState is null")
    abstract fun getShoppingCartItemsWithMachinePart(
        deletedState: ModifiedState = ModifiedState.Delete
    ): PagingSource<Int, ShoppingCartItemEntityWithMachinePart>

    /**
     * Returns amount of shopping carts items which are not deleted
     *
     * @param [deletedState] [ModifiedState] which should be filtered out
     * @return amount of shopping cart items
     */
    @Query("select count(*) from shopping_cart_item where modifiedState != :deletedState or modifiedState is null")
    abstract fun getShoppingCartItemAmount(deletedState: ModifiedState = ModifiedState.Delete): Flow<Int>

    /**
     * Insert list of [ShoppingCartItemEntity] items to the database
     *
     * @param [cartItems] list of ShoppingCartItemEntity
     * @emits
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertShoppingCartItems(cartItems: List<ShoppingCartItemEntity>)

    /**
     * Update amount of a ShoppingCartItem in the database
     *
     * @param [shoppingCartItemId] id of ShoppingCartItem
     * @param [amount]
     * @emits
     */
    @Query("update shopping_cart_item set amount = :amount where id = :shoppingCartItemId")
    abstract suspend fun updateShoppingCartItemAmountById(shoppingCartItemId: String, amount: Int)

    /**
     * Update modification state of shopping cart item
     *
     * @param [shoppingCartItemId] id of [ShoppingCartItemEntity]
     * @param [state] modification state
     * @emits
     */
    @Query("update shopping_cart_item set modifiedState = :state where id = :shoppingCartItemId")
    abstract suspend fun updateShoppingCartItemStateById(shoppingCartItemId: String, state: ModifiedState)

    /**
     * Delete a ShoppingCartItem from the shopping cart via its id
     *
     * @param [id] ShoppingCartItem id
     * @emits
     */
    @Query("delete from shopping_cart_item where id = :id")
    abstract suspend fun deleteShoppingCartItem(id: String)

    /**
     * Clear the shopping cart table
     *
     * @emits
     */
    @Query("delete from shopping_cart_item")
    abstract suspend fun clearShoppingCartItems()

    /**
     * Get an [ShoppingCartItemEntity] from the database via the machine part id
     *
     * @param [machinePartId]
     * @return [ShoppingCartItemEntity] based on the machine part id
     */
    @Transaction
    @Query("select * from shopping_cart_item where machinePartId = :machinePartId")
    abstract suspend fun getShoppingCartItemByMachinePartId(machinePartId: String): ShoppingCartItemEntity?

    /**
     * Get ids of an list of ShoppingCart
     *
     * @return list of ShoppingCartItem ids
     */
    @Query("select id from shopping_cart_item")
    protected abstract suspend fun getShoppingCartItemsIds(): List<String>

    /**
     * Get ids of an unmodified list of ShoppingCartItem
     *
     * @return list of ShoppingCartItem ids
     */
    @Query("select id from shopping_cart_item where modifiedState is null")
    protected abstract suspend fun getUnmodifiedShoppingCartItemIds(): List<String>

    /**
     * Delete list of [ShoppingCartItemEntity] from the database
     *
     * @param [ids] ids which should be deleted from the database
     * @emits
     */
    @Query("delete from shopping_cart_item where id in (:ids)")
    protected abstract suspend fun deleteShoppingCartItemsById(ids: List<String>)

    /**
     * Upsert list of [ShoppingCartItemEntity]
     *
     * @param [items]
     * @emits
     */
    suspend fun upsertShoppingCartItems(items: List<ShoppingCartItemEntity>) {
        // All stored cart ids, used to tell new items from existing ones.
        val currentShoppingCartItems = getShoppingCartItemsIds().toSet()
        // Ids with a null modifiedState, the only stored rows the incoming list may replace or remove.
        // Rows in any other state hold local edits, such as an amount change or a pending Delete,
        // that must not be lost before upload.
        val unmodifiedShoppingCartItems = getUnmodifiedShoppingCartItemIds().toSet()

        // if item exists and is locally modified, don't override it with the incoming data.
        val filteredCartItems = items.filter { item ->
            currentShoppingCartItems.contains(item.id) && unmodifiedShoppingCartItems.contains(item.id) || !currentShoppingCartItems.contains(item.id)
        }

        /** get all unmodified items in the database which are not available in the response anymore  */
        val filterNotUnmodifiedIds = unmodifiedShoppingCartItems.minus(
            filteredCartItems.map { item ->
                item.id
            }.toSet()
        )

        /** delete all items which already exist in the database but not in the response anymore  */
        filterNotUnmodifiedIds.chunked(100).forEach { deleteShoppingCartItemsById(it) }

        // Runs after the deletes. REPLACE overwrites unmodified rows with the incoming data and
        // adds new ones. If the list is empty, nothing is written, and the step above has already
        // removed every unmodified row.
        insertShoppingCartItems(filteredCartItems)
    }

    /**
     * Delete machine parts by ids
     *
     * @param [ids]
     * @emits
     */
    @Query("delete from machine_part where id in (:ids)")
    protected abstract suspend fun deleteMachineParts(ids: List<String>)

    /**
     * Get modified list of [ShoppingCartItemEntity]
     *
     * @return list of [ShoppingCartItemEntity]
     */
    @Query("select * from shopping_cart_item where modifiedState is not null")
    abstract suspend fun getModifiedShoppingCartItems(): List<ShoppingCartItemEntity>
}
