/*
 * Saves and deletes repair request items by trying the server first and falling back to the local
 * database when the call fails. Each item carries a modified state: Create for items the server
 * has never seen, and Update or Delete for server items with pending local changes. Both methods
 * run a network call through retrofitCall and then write the outcome through the DAO. On success
 * the local row mirrors the server; on failure the pending change is recorded locally.
 */
package com.torsanex.dsa.viewmodel

import android.app.Application
import android.net.Uri

import androidx.lifecycle.ViewModel

import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.controller.UploadController
import com.torsanex.dsa.database.RepairRequestItemEntity
import com.torsanex.dsa.database.converters.asDBRepairRequestItem
import com.torsanex.dsa.database.dao.RepairDao
import com.torsanex.dsa.database.helper.ModifiedState
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.CreateRepairRequestItemBody
import com.torsanex.dsa.network.models.RepairType
import com.torsanex.dsa.network.models.UpdateReapirRequestItemBody
import com.torsanex.dsa.utils.prepareMergedImage
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File
import java.time.OffsetDateTime
import java.util.UUID

import javax.inject.Inject

@HiltViewModel
class RepairRequestViewModel @Inject constructor(
    private val context: Application,
    private val dao: RepairDao,
    private val filePathController: FilePathController,
    private val uploadController: UploadController,
    private val authController: AuthController,
) : ViewModel() {
    /**
     * Deletes a repair request item.
     *
     * @param repairRequestItem The repair request item to delete.
     */
    suspend fun deleteRepairRequestItem(repairRequestItem: RepairRequestItemEntity) {
        val deletionResult =
            retrofitCall {
                DefaultApi.deleteRepairRequestItem(
                    repairRequestItem.id,
                )
            }
        if (deletionResult is RetrofitResource.Success) {
            //delete from db
            dao.deleteRepairRequestItemById(repairRequestItem.id)
        }
        // Both failure kinds are handled alike, so the change is kept locally either way.
        if (deletionResult is RetrofitResource.NoSuccess || deletionResult is RetrofitResource.Error) {
            // An item still in Create was never stored on the server, so nothing remains to delete
            // remotely and the row can simply be dropped.
            if (repairRequestItem.modifiedState == ModifiedState.Create) {
                dao.deleteRepairRequestItemById(repairRequestItem.id)
            } else {
                // A server-known item is kept but flagged Delete, so the pending deletion stays
                // recorded after the failed call.
                dao.updateRepairRequestItemById(repairRequestItem.id, ModifiedState.Delete)
            }
        }
    }

    /**
     * Updates or creates a new repair request.
     *
     * @param machineInstanceId The ID of the machine instance.
     * @param repairRequestItemId The ID of the repair request item.
     * @param repairType The type of repair.
     * @param comment A comment describing the repair request.
     * @param drawingFileInput A drawing file input.
     * @param imageFile An image file.
     * @param imageUri An image URI.
     */
    suspend fun saveRepairRequest(
        machineInstanceId: String,
        repairRequestItemId: String?,
        repairType: RepairType,
        comment: String,
        drawingFileInput: File?,
        imageFile: File?,
        imageUri: Uri?,
    ) {
        // A null id means a brand new request; otherwise the local row supplies its modified
        // state, existing image URL and id.
        val item =
            if (repairRequestItemId == null) {
                null
            } else {
                dao.getRepairRequestItemById(repairRequestItemId)
            }

        // This shadows the imageFile parameter: every later step uses only the file returned by
        // prepareMergedImage, which may be null.
        val imageFile =
            prepareMergedImage(context, filePathController, drawingFileInput, imageFile, imageUri)

        val result =
            retrofitCall {
                // The upload runs inside the call block so its reference can go into the body;
                // with no image, the reference is null.
                val imageRef = imageFile?.let {
                    uploadController.uploadFileAndGetRef(
                        it,
                        "image/jpeg"
                    ).getOrThrow()
                }
                // Creates when there is no id or the local row was never synced; an id whose row
                // is not found locally gives a null state and takes the update path.
                if (repairRequestItemId == null || item?.modifiedState == ModifiedState.Create) {
                    val body = CreateRepairRequestItemBody(
                        machineInstanceId = machineInstanceId,
                        repairType = repairType,
                        comment = comment,
                        imageFileRef = imageRef,
                    )
                    DefaultApi.createRepairRequestItem(body)
                } else {
                    val body = UpdateReapirRequestItemBody(
                        machineInstanceId = machineInstanceId,
                        repairType = repairType,
                        comment = comment,
                        imageFileRef = imageRef,
                    )
                    DefaultApi.updateReapirRequestItem(repairRequestItemId, body)
                }
            }
        if (result is RetrofitResource.NoSuccess || result is RetrofitResource.Error) {
            // Reuses the existing row id, or generates a UUID for a new request, so the image file
            // path and the row share one id.
            val id = item?.id ?: UUID.randomUUID().toString()
            val (finalFile, finalUri) = filePathController.getFileAndUri(
                id,
                type = FileType.RepairRequestItemImages
            )
            imageFile?.renameTo(finalFile)

            // An existing row keeps Create if it was never synced, so it still counts as unsent,
            // and keeps its old image URL when no new image was given.
            val repairRequest = item?.copy(
                comment = comment,
                imageUrl = if (imageFile != null) finalUri.toString() else item.imageUrl,
                repairType = repairType,
                modifiedState =
                    if (item.modifiedState == ModifiedState.Create) {
                        ModifiedState.Create
                    } else {
                        ModifiedState.Update
                    }
            ) ?: RepairRequestItemEntity(
                id = id,
                creator = authController.fullName,
                comment = comment,
                imageUrl = finalUri.toString(),
                machineInstanceId = machineInstanceId,
                repairType = repairType,
                createdAt = OffsetDateTime.now(),
                modifiedState = ModifiedState.Create,
            )
            dao.insertRepairRequestItems(listOf(repairRequest))
        }

        if (result is RetrofitResource.Success) {
            result.data?.asDBRepairRequestItem()?.let {
                // When a Create-only row was sent and the server returned a different id, the old
                // local row is removed so the item is not stored twice.
                if (item?.modifiedState == ModifiedState.Create && item.id != it.id) {
                    dao.deleteRepairRequestItemById(item.id)
                }
                dao.insertRepairRequestItems(listOf(it))
            }
        }
    }
}
