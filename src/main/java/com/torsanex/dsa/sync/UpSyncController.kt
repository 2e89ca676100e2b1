/*
 * Pushes locally modified repair request items and shopping cart items to the server and then
 * brings the local database in line with each reply. Each public entry point reads the modified
 * rows from its DAO and sends each row, by its modified state, to a create, update or delete
 * routine. Every routine wraps its network work in retrofitCall and changes the database only
 * after checking the returned RetrofitResource. Unless the result is a success or, for updates and
 * deletes, a 404, the local row is left as it was. Image files found through FilePathController
 * are uploaded through UploadController alongside the item requests.
 */
package com.torsanex.dsa.sync

import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.controller.UploadController
import com.torsanex.dsa.database.RepairRequestItemEntity
import com.torsanex.dsa.database.ShoppingCartItemEntity
import com.torsanex.dsa.database.converters.asDBRepairRequestItem
import com.torsanex.dsa.database.converters.asDBShoppingCartItem
import com.torsanex.dsa.database.dao.RepairDao
import com.torsanex.dsa.database.dao.ShoppingCartDao
import com.torsanex.dsa.database.helper.ModifiedState
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.CreateRepairRequestItemBody
import com.torsanex.dsa.network.models.ShoppingCartItemPayload
import com.torsanex.dsa.network.models.UpdateReapirRequestItemBody
import com.torsanex.dsa.utils.ensureExists
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance, and it holds no state beyond the injected DAOs and controllers.
 */
@Singleton
class UpSyncController @Inject constructor(
  private val repairDao: RepairDao,
  private val shoppingCartDao: ShoppingCartDao,
  private val uploadController: UploadController,
  private val filePathController: FilePathController
) {

  /**
   * Items are sent one at a time, and each upload finishes before the next one starts.
   */
  suspend fun upSyncRepairRequestItems() {
    repairDao.getModifiedRepairRequestItems().forEach {
      uploadModifiedRepairRequestItem(it)
    }
  }

  suspend fun upSyncShoppingCartItems() {
    shoppingCartDao.getModifiedShoppingCartItems().forEach {
      uploadModifiedShoppingCartItem(it)
    }
  }

  private suspend fun uploadModifiedRepairRequestItem(requestItem: RepairRequestItemEntity) {
    // Rows with no modified state are skipped, and the else branch ignores any other ModifiedState
    // value.
    val state = requestItem.modifiedState ?: return
    when (state) {
      ModifiedState.Create -> createRepairRequestItem(requestItem)
      ModifiedState.Update -> updateRepairRequestItem(requestItem)
      ModifiedState.Delete -> deleteRepairRequestItem(requestItem)
      else -> Unit
    }
  }

  private suspend fun uploadModifiedShoppingCartItem(requestItem: ShoppingCartItemEntity) {
    val state = requestItem.modifiedState ?: return
    when (state) {
      ModifiedState.Create -> createShoppingCartItem(requestItem)
      ModifiedState.Update -> updateShoppingCartItem(requestItem)
      ModifiedState.Delete -> deleteShoppingCartItem(requestItem)
      else -> Unit
    }
  }

  private suspend fun createRepairRequestItem(entity: RepairRequestItemEntity) {
    // The file lookup and image upload run inside the same call block, so getOrThrow ends the
    // block before the create request goes out when the image upload fails.
    val response = retrofitCall {
      val image =
        filePathController.getFile(entity.id, FileType.RepairRequestItemImages).ensureExists()
      // A null image here means the item is created without an image reference.
      val imageRef = image?.let { uploadController.uploadFileAndGetRef(it).getOrThrow() }
      // The !! assertions require a row flagged for creation to have a machine instance, a repair
      // type and a comment.
      val payload = CreateRepairRequestItemBody(
        entity.machineInstanceId!!,
        entity.repairType!!,
        entity.comment!!,
        imageRef,
        entity.createdAt
      )
      DefaultApi.createRepairRequestItem(payload)
    }
    if (response !is RetrofitResource.Success) return
    // A success with an empty body returns early and leaves the local row as it was.
    val dbItem = response.data?.asDBRepairRequestItem() ?: return
    // replace the local item with the one created on the server
    repairDao.deleteRepairRequestItemById(entity.id)
    repairDao.insertRepairRequestItems(listOf(dbItem))
  }

  private suspend fun updateRepairRequestItem(entity: RepairRequestItemEntity) {
    val response = retrofitCall {
      val image =
        filePathController.getFile(entity.id, FileType.RepairRequestItemImages).ensureExists()
      // only locally picked images (content://) need to be uploaded
      val file = image.takeIf { entity.imageUrl.orEmpty().startsWith("content://") }
      val imageRef = file?.let { uploadController.uploadFileAndGetRef(it).getOrThrow() }
      val payload = UpdateReapirRequestItemBody(
        entity.machineInstanceId!!,
        entity.repairType!!,
        entity.comment,
        imageRef
      )
      DefaultApi.updateReapirRequestItem(entity.id, payload)
    }
    // The server's copy of the item is saved under the same id.
    if (response is RetrofitResource.Success) {
      val dbItem = response.data?.asDBRepairRequestItem() ?: return
      repairDao.insertRepairRequestItems(listOf(dbItem))
    }
    if (response is RetrofitResource.NoSuccess) {
      // the item no longer exists on the server
      if (response.code == 404) {
        repairDao.deleteRepairRequestItemById(entity.id)
      }
    }
  }

  /**
   * A 404 means the server no longer has the item, so it counts as deleted and the local row is
   * removed as it would be on success.
   */
  private suspend fun deleteRepairRequestItem(entity: RepairRequestItemEntity) {
    val response = retrofitCall { DefaultApi.deleteRepairRequestItem(entity.id) }
    if (response is RetrofitResource.Success) {
      repairDao.deleteRepairRequestItemById(entity.id)
    }
    if (response is RetrofitResource.NoSuccess) {
      if (response.code == 404) {
        repairDao.deleteRepairRequestItemById(entity.id)
      }
    }
  }

  private suspend fun createShoppingCartItem(entity: ShoppingCartItemEntity) {
    val response = retrofitCall {
      val image =
        filePathController.getFile(entity.id, FileType.ShoppingCartItemImage).ensureExists()
      val file = image.takeIf { entity.imageUrl.orEmpty().startsWith("content://") }
      val payload = ShoppingCartItemPayload(
        entity.machinePartId,
        entity.comment.orEmpty(),
        entity.amount
      )
      val createResponse = DefaultApi.createShoppingCartItem(payload)
      // If the create request fails, no image is uploaded, and the non-success response leaves the
      // local row as it was.
      if (!createResponse.isSuccessful) return@retrofitCall createResponse
      // A successful create must return a body with an id, because the image upload is keyed to
      // that id.
      val created = createResponse.body()!!
      file?.let {
        // The image is attached to the server-created id, not the local one; a failed upload
        // leaves the server item without it, as a retry would create the item twice.
        uploadController.uploadShoppingCartItemImage(created.id!!, it)
      }
      return@retrofitCall createResponse
    }
    if (response !is RetrofitResource.Success) return
    val dbItem = response.data?.asDBShoppingCartItem() ?: return
    // Saves the server row first and then removes the local row stored under the local id.
    shoppingCartDao.insertShoppingCartItems(listOf(dbItem))
    shoppingCartDao.deleteShoppingCartItem(entity.id)
  }

  private suspend fun updateShoppingCartItem(entity: ShoppingCartItemEntity) {
    // Only the amount is sent, so other changes on an update-flagged cart row are not uploaded
    // here.
    val response = retrofitCall { DefaultApi.updateShoppingCartItemAmount(entity.id, entity.amount) }
    if (response is RetrofitResource.Success) {
      val dbItem = response.data?.asDBShoppingCartItem() ?: return
      shoppingCartDao.insertShoppingCartItems(listOf(dbItem))
    }
    if (response is RetrofitResource.NoSuccess) {
      if (response.code == 404) {
        shoppingCartDao.deleteShoppingCartItem(entity.id)
      }
    }
  }

  private suspend fun deleteShoppingCartItem(entity: ShoppingCartItemEntity) {
    // As with repair items, a 404 is treated like a successful delete.
    val response = retrofitCall { DefaultApi.deleteShoppingCartItem(entity.id) }
    if (response is RetrofitResource.Success) {
      shoppingCartDao.deleteShoppingCartItem(entity.id)
    }
    if (response is RetrofitResource.NoSuccess) {
      if (response.code == 404) {
        shoppingCartDao.deleteShoppingCartItem(entity.id)
      }
    }
  }
}
