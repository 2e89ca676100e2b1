/*
 * Backs a shopping cart screen: it exposes the paged cart items, the item count, the cart comment
 * and a flag that is true while a sync runs. User edits are sent through DefaultApi first, and the
 * local database changes according to the result. When a delete or amount change call fails, the
 * change is stored locally with a ModifiedState so a later sync can replay it. Comment and order
 * calls change local state only on success.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.ViewModel
import com.torsanex.dsa.controller.Persistence
import com.torsanex.dsa.database.ShoppingCartItemEntity
import com.torsanex.dsa.database.converters.asDBShoppingCartItem
import com.torsanex.dsa.database.dao.ShoppingCartDao
import com.torsanex.dsa.database.helper.ModifiedState
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.Order
import com.torsanex.dsa.sync.BasicSyncController
import com.torsanex.dsa.utils.pager
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class RequestSparePartsViewModel @Inject constructor(
    private val dao: ShoppingCartDao,
    private val persistence: Persistence,
    private val basicSyncController: BasicSyncController,
) : ViewModel() {

    val accountRole get() = persistence.accountRole

    val shoppingCartCommentFlow = persistence.shoppingCartCommentFlow()

    val shoppingCartComment get() = persistence.shoppingCartComment

    val shoppingCartFlow = pager { dao.getShoppingCartItemsWithMachinePart() }.flow
    val shoppingCartItemAmount = dao.getShoppingCartItemAmount()

    /**
     * True only between the start and end of performShoppingCartItemsSync.
     */
    val shoppingCartSyncFlow = MutableStateFlow(false)

    suspend fun performShoppingCartItemsSync() {
        shoppingCartSyncFlow.update { true }
        basicSyncController.performShoppingCartItemsSync()
        basicSyncController.performShoppingCartCommentSync()
        shoppingCartSyncFlow.update { false }
    }

    suspend fun deleteShoppingCartItem(shoppingCartItem: ShoppingCartItemEntity) {
        val response = retrofitCall { DefaultApi.deleteShoppingCartItem(shoppingCartItem.id) }

        if (response is RetrofitResource.Success) dao.deleteShoppingCartItem(shoppingCartItem.id)
        // On failure, an item marked Create is simply removed locally; any other item is marked
        // Delete so a later sync can retry the removal.
        if (response is RetrofitResource.NoSuccess || response is RetrofitResource.Error)
            if (shoppingCartItem.modifiedState == ModifiedState.Create)
                dao.deleteShoppingCartItem(shoppingCartItem.id)
            else
                dao.updateShoppingCartItemStateById(shoppingCartItem.id, ModifiedState.Delete)
    }

    suspend fun updateAmount(shoppingCartItem: ShoppingCartItemEntity, newAmount: Int) {
        if (shoppingCartItem.modifiedState != null) { // item has pending local changes, update it locally only
            dao.updateShoppingCartItemAmountById(shoppingCartItem.id, newAmount)
            return
        }

        val response =
            retrofitCall { DefaultApi.updateShoppingCartItemAmount(shoppingCartItem.id, newAmount) }

        // On failure, the new amount is kept locally and the row is marked Update so a sync
        // resends it.
        if (response is RetrofitResource.NoSuccess || response is RetrofitResource.Error) {
            dao.updateShoppingCartItemAmountById(shoppingCartItem.id, newAmount)
            dao.updateShoppingCartItemStateById(shoppingCartItem.id, ModifiedState.Update)
        }
        if (response is RetrofitResource.Success)
            // On success, the server's returned item is written over the local row; if the data is
            // null, the function returns with no local write.
            dao.insertShoppingCartItems(listOf(response.data?.asDBShoppingCartItem() ?: return))
    }

    suspend fun updateComment(comment: String): RetrofitResource<String> {
        val response = retrofitCall { DefaultApi.updateShoppingCartComment(comment) }
        // The comment is saved locally only after the server accepts it; the caller gets the
        // response either way.
        if (response is RetrofitResource.Success) persistence.shoppingCartComment = comment
        return response
    }

    suspend fun sendOrder(): RetrofitResource<Order> = retrofitCall { DefaultApi.orderShoppingCartItems() }.apply {
        // The local cart and comment are cleared only after a successful order, so a failed order
        // leaves the cart intact for a retry.
        if (this is RetrofitResource.Success) {
            dao.clearShoppingCartItems()
            persistence.shoppingCartComment = null
        }
    }
}
