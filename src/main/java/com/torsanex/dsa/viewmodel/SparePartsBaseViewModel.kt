/*
 * Backs a spare-parts screen for one machine instance, which subclasses supply through
 * machineInstanceId. A search string kept in the SavedStateHandle drives a paged, filtered parts
 * list, and further flows expose the machine's part images, their count and the cart size.
 * addToCart tries the server first; on success it caches the returned item, and otherwise it
 * records the change in the local cart with a modified state so a later sync can send it.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.database.MachinePartEntity
import com.torsanex.dsa.database.MachinePartImageEntity
import com.torsanex.dsa.database.ShoppingCartItemEntity
import com.torsanex.dsa.database.converters.asDBShoppingCartItem
import com.torsanex.dsa.database.dao.MachinePartDao
import com.torsanex.dsa.database.dao.ShoppingCartDao
import com.torsanex.dsa.database.helper.ModifiedState
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.ShoppingCartItem
import com.torsanex.dsa.network.models.ShoppingCartItemPayload
import com.torsanex.dsa.sync.BasicSyncController
import com.torsanex.dsa.utils.pager
import com.alretia.kaiteki.architecture.field
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import java.io.File
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest

abstract class SparePartsBaseViewModel(
    handle: SavedStateHandle,
    protected val basicSyncController: BasicSyncController,
    protected val shoppingCartDao: ShoppingCartDao,
    protected val authController: AuthController,
    protected val machinePartDao: MachinePartDao,
    protected val filePathController: FilePathController
) : ViewModel() {

    /**
     * Read lazily by the DAO calls below; every query and sync is scoped to this id.
     */
    abstract val machineInstanceId: String

    /**
     * Writes to the same handle key that searchFlow observes, so assigning a new search string
     * restarts the parts query.
     */
    var currentSearchString: String by handle.field(KEY_SEARCH_SPARE_PART)

    private val searchFlow: StateFlow<String> =
        handle.getStateFlow(KEY_SEARCH_SPARE_PART, "")

    /**
     * flatMapLatest drops the previous pager whenever the search changes, so only results for the
     * latest string are emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val sparePartFlow: Flow<PagingData<MachinePartEntity>> = searchFlow.flatMapLatest { search ->
        pager {
            machinePartDao.getMachinePartsWithSearchStringForMachine(machineInstanceId, search)
        }.flow
    }

    val imageFlow: Flow<PagingData<MachinePartImageEntity>> = pager {
        machinePartDao.getMachinePartImagesByMachineInstance(machineInstanceId)
    }.flow

    /**
     * lazy defers the DAO call, and with it the read of machineInstanceId, until first access
     * instead of base-class construction.
     */
    val imageCountFlow: Flow<Int> by lazy {
        machinePartDao.getMachinePartImagesCount(machineInstanceId)
    }

    /**
     * Takes no machine id, so this is the whole cart's amount rather than this machine's.
     */
    val shoppingCartItemAmount: Flow<Int> = shoppingCartDao.getShoppingCartItemAmount()

    suspend fun performMachinePartSync(): Boolean {
        return basicSyncController.performMachinePartSync(machineInstanceId)
    }

    /**
     * Returns the network result unchanged even when the fallback path has updated the local cart,
     * so callers see the failure although the item is stored.
     */
    suspend fun addToCart(machinePartEntity: MachinePartEntity, count: Int): RetrofitResource<ShoppingCartItem> {
        val networkResult =
            retrofitCall { DefaultApi.createShoppingCartItem(ShoppingCartItemPayload(machinePartEntity.id, "", count)) }

        // A success without data stores nothing locally.
        if (networkResult is RetrofitResource.Success) {
            networkResult.data?.asDBShoppingCartItem()?.let {
                shoppingCartDao.insertShoppingCartItems(listOf(it))
            }
        }

        // request failed: store the cart change locally so it can be synced later
        if (networkResult is RetrofitResource.NoSuccess || networkResult is RetrofitResource.Error) {
            // Looked up by machine part id, so at most the row this query returns is merged with
            // the new count.
            shoppingCartDao.getShoppingCartItemByMachinePartId(machinePartEntity.id)
                .let { cartItem ->
                    shoppingCartDao.insertShoppingCartItems(
                        listOf(
                            if (cartItem != null) {
                                // An offline add on an item already in the cart raises its amount,
                                // e.g. 2 cached plus count 3 stores 5, rather than adding a second
                                // row; a synced item is marked Update so the raise is sent later.
                                cartItem.copy(amount = cartItem.amount + count, modifiedState = cartItem.modifiedState ?: ModifiedState.Update)
                            } else {
                                // A fresh local id and Create state mark the row as never sent to
                                // the server.
                                ShoppingCartItemEntity(
                                    id = UUID.randomUUID().toString(),
                                    comment = null,
                                    createdAt = OffsetDateTime.now(),
                                    creator = authController.fullName ?: "",
                                    imageUrl = null,
                                    machinePartId = machinePartEntity.id,
                                    amount = count,
                                    modifiedState = ModifiedState.Create
                                )
                            }
                        )
                    )
                }
        }
        // Error and NoSuccess results reach the caller after the local write.
        return networkResult
    }

    /**
     * Resolves the stored name within the machine-part-image file location.
     */
    fun getMachineFile(localFileName: String): File {
        return filePathController.getFile(localFileName, FileType.MachinePartImage)
    }

    companion object {
        /**
         * Shared key that ties currentSearchString to searchFlow.
         */
        const val KEY_SEARCH_SPARE_PART = "search"
    }
}
