/*
 * Keeps a bottom sheet's image and drawing choice for one repair request item in the
 * SavedStateHandle, and exposes them through imageFlow and drawingFlow. On creation it loads the
 * item and, unless a choice was restored, seeds the image from a stored local file or the item's
 * image URL. A new capture takes two steps: prepareTempFile records a pending URI and file, then
 * confirmImage makes them the shown image. Confirming or clearing an image also drops the drawing.
 */
package com.torsanex.dsa.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.database.RepairRequestItemEntity
import com.torsanex.dsa.database.dao.RepairDao
import com.torsanex.dsa.ui.BottomSheetServiceAssignmentArgs
import com.alretia.kaiteki.architecture.field
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ServiceAssignmentViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val filePathController: FilePathController,
    private val repairDao: RepairDao
) : ViewModel() {

    /**
     * Gives the optional repair request item id; without one, init leaves imageUri unset and
     * getRepairRequestItem returns null.
     */
    private val args = BottomSheetServiceAssignmentArgs.fromSavedStateHandle(handle)

    /**
     * Read before imageFlow below puts the key into the handle, so it is true only when the image
     * choice comes back with the restored state.
     */
    private val imageRestored = handle.contains(KEY_IMAGE_URI)

    /**
     * Pending capture target set by prepareTempFile; it only becomes imageUri and imageFile once
     * confirmImage runs.
     */
    private var currentUri by handle.field<Uri?>()
    private var currentFile by handle.field<File?>()
    var imageUri by handle.field<Uri?>(KEY_IMAGE_URI)
        private set
    var imageFile by handle.field<File?>(KEY_IMAGE_FILE)
        private set
    var drawingFile by handle.field<File?>(KEY_DRAWING_FILE)
        private set

    val imageFlow: StateFlow<Uri?> = handle.getStateFlow<Uri?>(KEY_IMAGE_URI, null)
    val drawingFlow: StateFlow<File?> = handle.getStateFlow<File?>(KEY_DRAWING_FILE, null)

    init {
        viewModelScope.launch {
            val repairRequestItem = args.repairRequestItemId?.let {
                repairDao.getRepairRequestItemById(it)
            }
            // A restored choice (confirmed or cleared by the user) is kept as is.
            if (imageRestored) return@launch
            // Prefer the locally stored image, fall back to the item's image URL
            imageUri = repairRequestItem?.let {
                val (file, uri) = filePathController.getFileAndUri(
                    repairRequestItem.id,
                    FileType.RepairRequestItemImages
                )

                // A missing or zero-byte file counts as absent, so the item's imageUrl is used
                // instead; with neither, imageUri becomes null.
                if (file.exists() && file.length() > 0L) file to uri
                else null
            }?.second ?: repairRequestItem?.imageUrl?.let { Uri.parse(it) }
        }
    }

    suspend fun getRepairRequestItem(): RepairRequestItemEntity? {
        return args.repairRequestItemId?.let { repairDao.getRepairRequestItemById(it) }
    }

    fun prepareTempFile() = filePathController
        .makeTempFile(".jpg")
        .also {
            currentUri = it.second
            currentFile = it.first
        }

    /**
     * The elvis covers the whole chain, so an existing drawingFile is reused and a new temp file
     * is made and recorded only when none is set.
     */
    fun prepareDrawing() = drawingFile ?: filePathController.makeTempFile()
        .also { drawingFile = it.first }
        .first

    fun confirmImage() {
        // Without a prepared capture this returns before changing anything.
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

    companion object {
        private const val KEY_IMAGE_URI = "image.uri"
        private const val KEY_IMAGE_FILE = "image.file"
        private const val KEY_DRAWING_FILE = "drawing.file"
    }

}
