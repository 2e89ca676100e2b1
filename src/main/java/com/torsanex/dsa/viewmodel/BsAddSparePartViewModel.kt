/*
 * Lets a user add a spare-part item to the shopping cart, with an optional photo and a drawing
 * over it, and either sends it to the server or keeps it locally. The camera flow is two-step:
 * prepareTempFile hands out a fresh file and Uri, and confirmImage later promotes them to the
 * selected image. Selected image and drawing are held in the SavedStateHandle, and imageFlow and
 * drawingFlow read the same keys that imageUri and drawingFile write through. save merges drawing
 * and photo, creates the item remotely, uploads the image, and falls back to a locally stored
 * entity when the call does not succeed.
 */
package com.torsanex.dsa.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.controller.UploadController
import com.torsanex.dsa.database.ShoppingCartItemEntity
import com.torsanex.dsa.database.converters.asDBShoppingCartItem
import com.torsanex.dsa.database.dao.ShoppingCartDao
import com.torsanex.dsa.database.helper.ModifiedState
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.ShoppingCartItemPayload
import com.torsanex.dsa.utils.prepareMergedImage
import com.alretia.kaiteki.architecture.field
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.time.OffsetDateTime
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class BsAddSparePartViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val context: Application,
    private val filePathController: FilePathController,
    private val uploadController: UploadController,
    private val authController: AuthController,
    private val dao: ShoppingCartDao
) : ViewModel() {

    companion object {
        private const val KEY_IMAGE_URI = "image.uri"
        private const val KEY_IMAGE_FILE = "image.file"
        private const val KEY_DRAWING_FILE = "drawing.file"
    }

    /**
     * Pending camera target between prepareTempFile and confirmImage, so an aborted capture never
     * replaces the confirmed image.
     */
    private var currentUri: Uri? by handle.field()
    private var currentFile: File? by handle.field()

    var imageUri: Uri? by handle.field(KEY_IMAGE_URI)
        private set
    var imageFile: File? by handle.field(KEY_IMAGE_FILE)
        private set
    var drawingFile: File? by handle.field(KEY_DRAWING_FILE)
        private set

    val imageFlow: StateFlow<Uri?> = handle.getStateFlow<Uri?>(KEY_IMAGE_URI, null)
    val drawingFlow: StateFlow<File?> = handle.getStateFlow<File?>(KEY_DRAWING_FILE, null)

    fun prepareTempFile(): Pair<File, Uri> {
        return filePathController.makeTempFile(".jpg").also { (file, uri) ->
            currentUri = uri
            currentFile = file
        }
    }

    fun prepareDrawing(): File {
        // Reuses an existing drawing file, so repeated calls keep drawing on the same file until
        // clearDrawing resets it; only the file of the created pair is kept.
        return drawingFile ?: filePathController.makeTempFile().first.also {
            drawingFile = it
        }
    }

    fun confirmImage() {
        // If no capture is pending, this returns before anything changes. The drawing is cleared
        // only once both pending values are present, since it belongs to the previous image.
        imageUri = currentUri ?: return
        imageFile = currentFile ?: return
        clearDrawing()
    }

    fun clearImage() {
        imageUri = null
        imageFile = null
        clearDrawing()
    }

    fun clearDrawing() {
        drawingFile = null
    }

    suspend fun save(comment: String) {
        val mergedImage = prepareMergedImage(
            context,
            filePathController,
            drawingFile,
            imageFile,
            imageUri
        )

        // Only the error and no-success branches store the item offline. A failed image upload after
        // a successful create does not fail the call, so the server item is stored as it is.
        when (val result = retrofitCall {
            val response = DefaultApi.createShoppingCartItem(
                ShoppingCartItemPayload(null, comment, 1)
            )
            // A failed response is handed back unchanged, so no image upload is tried for it.
            if (!response.isSuccessful) return@retrofitCall response

            val item = response.body() ?: return@retrofitCall response
            if (mergedImage != null) {
                uploadController.uploadShoppingCartItemImage(item.id!!, mergedImage)
            }

            response
        }) {
            is RetrofitResource.NoSuccess, is RetrofitResource.Error -> {
                // Keep the item locally so it can be created later
                val id = UUID.randomUUID().toString()
                // The random id serves both as the local entity id and as the name of the image
                // file, so the stored imageUrl points at the moved merged image.
                val (file, uri) = filePathController.getFileAndUri(id, FileType.ShoppingCartItemImage)
                mergedImage?.renameTo(file)
                val entity = ShoppingCartItemEntity(
                    id = id,
                    comment = comment,
                    createdAt = OffsetDateTime.now(),
                    creator = authController.fullName.orEmpty(),
                    imageUrl = uri.toString(),
                    machinePartId = null,
                    amount = 1,
                    modifiedState = ModifiedState.Create
                )

                dao.insertShoppingCartItems(listOf(entity))
            }

            is RetrofitResource.Success -> {
                // A success without a body stores nothing.
                result.data?.asDBShoppingCartItem()?.let {
                    dao.insertShoppingCartItems(listOf(it))
                }
            }
            else -> {}
        }
    }
}
