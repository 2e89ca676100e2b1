/*
 * Holds the state of a maintenance request for one template on one machine instance, with both ids
 * read from the navigation args. Photo, drawing and video choices live in the SavedStateHandle so
 * they survive process death. prepareTempFile stores a pending capture, and confirmImage or
 * confirmVideo copies it into the confirmed properties that the StateFlows follow by key.
 * doRequest uploads the confirmed media and then sends a create or update request, while
 * getUiState and the suggestion helpers supply what is displayed.
 */
package com.torsanex.dsa.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.UploadController
import com.torsanex.dsa.database.MachineInstanceEntity
import com.torsanex.dsa.database.MaintenanceProtocolEntity
import com.torsanex.dsa.database.MaintenanceTemplateEntity
import com.torsanex.dsa.database.MaintenanceTicketEntity
import com.torsanex.dsa.database.dao.MachineDao
import com.torsanex.dsa.database.dao.MaintenanceDao
import com.torsanex.dsa.database.dao.TemplateDao
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.MaintenanceTicket
import com.torsanex.dsa.network.models.MaintenanceTicketPayload
import com.torsanex.dsa.network.models.MaintenanceTicketPriority
import com.torsanex.dsa.ui.BottomSheetRequestMaintenanceArgs
import com.torsanex.dsa.utils.prepareMergedImage
import com.alretia.kaiteki.architecture.field
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Requests a maintenance for one template on one machine instance (or edits the option's ticket),
 * with priority, comment and an optional photo (plus drawing) and video.
 */
@HiltViewModel
class BsRequestMaintenanceViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val context: Application,
    private val maintenanceDao: MaintenanceDao,
    private val machineDao: MachineDao,
    private val templateDao: TemplateDao,
    private val filePathController: FilePathController,
    private val uploadController: UploadController
) : ViewModel() {

    /**
     * Shared by the field delegates and the getStateFlow calls below, so both use the same handle
     * entries.
     */
    companion object {
        private const val KEY_IMAGE_URI = "image.uri"
        private const val KEY_IMAGE_FILE = "image.file"
        private const val KEY_DRAWING_FILE = "drawing.file"
        private const val KEY_VIDEO_URI = "video.uri"
        private const val KEY_VIDEO_FILE = "video.file"
    }

    data class UiState(
        val template: MaintenanceTemplateEntity?,
        val machineInstance: MachineInstanceEntity?,
        val ticket: MaintenanceTicketEntity?,
        val protocol: MaintenanceProtocolEntity?
    )

    private val args = BottomSheetRequestMaintenanceArgs.fromSavedStateHandle(handle)

    /** Set before the camera permission is asked: true for a photo, false for a video. */
    var currentPickIsImage: Boolean? by handle.field()
    var currentComment: String? by handle.field()

    /**
     * The pending capture, kept apart from the confirmed image and video until confirmImage or
     * confirmVideo adopts it. It is not cleared afterwards.
     */
    private var currentUri: Uri? by handle.field()
    private var currentFile: File? by handle.field()

    var imageUri: Uri? by handle.field(KEY_IMAGE_URI)
        private set
    var imageFile: File? by handle.field(KEY_IMAGE_FILE)
        private set
    var drawingFile: File? by handle.field(KEY_DRAWING_FILE)
        private set
    var videoUri: Uri? by handle.field(KEY_VIDEO_URI)
        private set
    var videoFile: File? by handle.field(KEY_VIDEO_FILE)
        private set

    val imageFlow: StateFlow<Uri?> = handle.getStateFlow<Uri?>(KEY_IMAGE_URI, null)
    val drawingFlow: StateFlow<File?> = handle.getStateFlow<File?>(KEY_DRAWING_FILE, null)
    val videoFlow: StateFlow<Uri?> = handle.getStateFlow<Uri?>(KEY_VIDEO_URI, null)

    /** The template's warning texts, offered as building blocks for the comment. */
    val textSuggestions: Flow<List<String>> = flow {
        // Null or blank texts are dropped and duplicates removed in first-seen order: ["Oil low",
        // "", "Oil low", null] becomes ["Oil low"].
        emit(
            templateDao.getMaintenanceWarningsForByTemplateId(args.templateId)
                .mapNotNull { it.text?.takeIf(String::isNotBlank) }
                .distinct()
        )
    }

    /**
     * With no stored option, the template and ticket are null. The protocol is looked up only when
     * the ticket carries a protocol id.
     */
    suspend fun getUiState(): UiState {
        val option = maintenanceDao.getMaintenanceOptionById(args.templateId, args.machineInstanceId)
        val ticket = option?.ticket?.maintenanceTicket
        val protocol = ticket?.maintenanceProtocolId?.let { maintenanceDao.findMaintenanceProtocolById(it) }
        val machineInstance = machineDao.getMachineInstanceById(args.machineInstanceId)?.instance
        return UiState(option?.template, machineInstance, ticket, protocol)
    }

    suspend fun getWarningsCount() = templateDao.getMaintenanceWarningCountForByTemplateId(args.templateId)

    /** The capture target for the pending photo or video; confirmImage or confirmVideo adopts it. */
    fun prepareTempFile(): Pair<File, Uri> {
        // Only an explicit false picks a video; null is treated as a photo.
        val suffix = if (currentPickIsImage == false) ".mp4" else ".jpg"
        return filePathController.makeTempFile(suffix).also { (file, uri) ->
            currentUri = uri
            currentFile = file
        }
    }

    /**
     * Reuses the current drawing file so repeated edits go to one file. A new file is made only
     * after clearDrawing or clearImage.
     */
    fun prepareDrawing(): File {
        return drawingFile ?: filePathController.makeTempFile().first.also {
            drawingFile = it
        }
    }

    fun confirmImage() {
        // With no pending capture this returns without changing the photo. A confirmed new photo
        // also clears the drawing.
        imageUri = currentUri ?: return
        imageFile = currentFile ?: return
        clearDrawing()
    }

    fun confirmVideo() {
        videoUri = currentUri ?: return
        videoFile = currentFile ?: return
    }

    /**
     * Clearing the photo also clears its drawing.
     */
    fun clearImage() {
        imageUri = null
        imageFile = null
        clearDrawing()
    }

    fun clearDrawing() {
        drawingFile = null
    }

    fun clearVideo() {
        videoUri = null
        videoFile = null
    }

    /**
     * Uploads the photo (merged with its drawing) and the video, then creates the ticket, or updates
     * the option's ticket when editing one.
     */
    suspend fun doRequest(
        priority: MaintenanceTicketPriority,
        comment: String
    ): RetrofitResource<MaintenanceTicket> = retrofitCall {
        val image = prepareMergedImage(context, filePathController, drawingFile, imageFile, imageUri)
        // getOrThrow throws on a failed upload, so the ticket call below is not reached. The video
        // is uploaded from videoFile, not videoUri.
        val imageRef = image?.let { uploadController.uploadFileAndGetRef(it, "image/jpeg").getOrThrow() }
        val videoRef = videoFile?.let { uploadController.uploadFileAndGetRef(it, "video/mp4").getOrThrow() }
        val payload = MaintenanceTicketPayload(
            priority = priority,
            comment = comment,
            maintenanceTemplateId = args.templateId,
            machineInstanceId = args.machineInstanceId,
            imageFileRef = imageRef,
            videoFileRef = videoRef
        )
        // Editing re-reads the option's ticket id. When not editing, or when editing but no ticket
        // is stored, the payload goes to createMaintenanceTicket.
        val ticketId = if (args.isEdit) {
            maintenanceDao.getMaintenanceOptionById(args.templateId, args.machineInstanceId)
                ?.ticket?.maintenanceTicket?.id
        } else null
        if (ticketId != null) DefaultApi.updateMaintenanceTicket(ticketId, payload)
        else DefaultApi.createMaintenanceTicket(payload)
    }
}
