/*
 * Collects a maintenance request in a bottom sheet: a priority, a comment, and an optional photo
 * (with a drawing overlay) and video, then submits it through the view model. Each camera button
 * records in the view model whether an image or a video is wanted, then asks for camera
 * permission. The permission callback launches the matching capture contract with a temp file, and
 * a successful capture is confirmed back into the view model, whose image, drawing and video flows
 * drive the preview cards. A successful submit posts a fragment result to the navigation root and
 * closes the sheet.
 */
package com.torsanex.dsa.ui

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.BsRequestMaintenanceBinding
import com.torsanex.dsa.network.models.MaintenanceTicketPriority
import com.torsanex.dsa.ui.adapter.SuggestionsAdapter
import com.torsanex.dsa.utils.findNavRoot
import com.torsanex.dsa.utils.setFullHeight
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.viewmodel.BsRequestMaintenanceViewModel
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.onClick
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import com.alretia.kaiteki.string
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetRequestMaintenance :
    Hilt_BottomSheetRequestMaintenance<BsRequestMaintenanceBinding>(BsRequestMaintenanceBinding::inflate) {

    companion object {
        const val RESULT_REQUEST_MAINTENANCE = "result.request.maintenance"
    }

    internal val viewModel by viewModels<BsRequestMaintenanceViewModel>()

    private val args by navArgs<BottomSheetRequestMaintenanceArgs>()

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is started.
     */
    internal val permissionContract = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { permissionResult(it) }

    private val imageContract = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { onPictureResult(it) }

    private val videoContract = registerForActivityResult(
        object : ActivityResultContracts.CaptureVideo() {}
    ) { onVideoPicked(it) }

    private val photoDrawContract = registerForActivityResult(
        AcPhotoDraw.Contract()
    ) { onImageDrawResult(it) }

    private val suggestionsAdapter by lazy { SuggestionsAdapter { suggestionClick(it) } }

    override fun BsRequestMaintenanceBinding.setupGUI() {
        setFullHeight(true)

        rvTextSuggestions.adapter = suggestionsAdapter

        btnTakePicture.onClick {
            // This flag must be set before the permission request, since permissionResult reads it
            // to choose between the photo and video contracts.
            viewModel.currentPickIsImage = true
            permissionContract.launch(Manifest.permission.CAMERA)
        }
        btnTakeVideo.onClick {
            viewModel.currentPickIsImage = false
            permissionContract.launch(Manifest.permission.CAMERA)
        }

        edComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The comment is mirrored into the view model on every edit and becomes null if
                // the editable is null.
                viewModel.currentComment = s?.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        //pictures contract
        mediaCardPicture.setButtonTopClickListener {
            val file = viewModel.drawingFile
            // A drawing counts as new when there is no file, the file is missing, or it is empty
            // (length 0). It is checked before prepareDrawing runs, which may replace the file.
            val isNew = file == null || !file.exists() || file.length() <= 0L
            // Without a captured image, tapping the top button does nothing.
            val uri = viewModel.imageUri ?: return@setButtonTopClickListener
            val drawingFile = viewModel.prepareDrawing()
            photoDrawContract.launch(AcPhotoDraw.PhotoDrawArgs(uri, drawingFile, isNew))
        }

        mediaCardPicture.setButtonBottomClickListener {
            viewModel.clearImage()
        }

        mediaCardVideo.setButtonTopClickListener {
            viewModel.videoUri?.let {
                // Opens the player with the local video URI passed as a string.
                navigate(R.id.acVideoPlayer, AcVideoPlayerArgs(videoUrl = it.toString()).toBundle())
            }
        }

        mediaCardVideo.setButtonBottomClickListener {
            viewModel.clearVideo()
        }

        btnRequestMaintenance.onClick {
            doRequest()
        }

        launchWhenViewCreated {
            // The initial UI state is loaded once per view and only then applied to the controls.
            val uiState = viewModel.getUiState()
            setData(uiState)
        }

        collectLatestWithViewLifecycle(viewModel.textSuggestions) {
            suggestionsAdapter.submitList(it)
        }

        // media previews
        collectLatestWithViewLifecycle(viewModel.imageFlow) { showPicturePreview(this@setupGUI, it) }
        collectLatestWithViewLifecycle(viewModel.drawingFlow) { showPictureOverlay(this@setupGUI, it) }
        collectLatestWithViewLifecycle(viewModel.videoFlow) { showVideoPreview(this@setupGUI, it) }
    }

    private fun BsRequestMaintenanceBinding.setData(uiState: BsRequestMaintenanceViewModel.UiState) {
        // Shown only when a template exists and explicitly does not need approval. A null template
        // hides the button.
        btnStartMaintenance.isVisible = uiState.template?.needsApprovalForMaintainer == false
        btnStartMaintenance.setOnClickListener(SetDataOnClickListener(uiState, this@BottomSheetRequestMaintenance))

        btnRequestMaintenance.setText(if (args.isEdit) R.string.save_maintenance else R.string.request_maintenance)
        // Parts that are null are dropped, so the title has one to three segments joined by " - ".
        tvTitle.text = listOfNotNull(
            getString(R.string.maintenance_request),
            uiState.machineInstance?.displayName,
            uiState.template?.name
        ).joinToString(" - ")

        // Without an existing ticket, the priority and comment keep their layout defaults.
        val ticket = uiState.ticket ?: return
        // Any priority outside the four known values is shown as low.
        val prioRadio = when (ticket.priority) {
            MaintenanceTicketPriority.CRITICAL -> rbCriticalPrio
            MaintenanceTicketPriority.HIGH -> rbHighPrio
            MaintenanceTicketPriority.MEDIUM -> rbMediumPrio
            MaintenanceTicketPriority.LOW -> rbLowPrio
            else -> rbLowPrio
        }
        radioGroup.check(prioRadio.id)
        edComment.setText(ticket.comment)
    }

    private fun suggestionClick(data: String) = with(binding) {
        // A field with no cursor reports -1, which is clamped to 0. minOf and maxOf handle
        // backward selections, so a selection from 5 to 2 replaces characters 2..5, and an empty
        // selection simply inserts at the caret.
        val start = edComment.selectionStart.coerceAtLeast(0)
        val end = edComment.selectionEnd.coerceAtLeast(0)
        edComment.text?.replace(
            minOf(start, end),
            maxOf(start, end),
            data
        )
    }

    internal fun BsRequestMaintenanceBinding.doRequest() {
        // If no radio button is checked (id -1), the request falls back to low priority.
        val priority = when (radioGroup.checkedRadioButtonId) {
            R.id.rbCriticalPrio -> MaintenanceTicketPriority.CRITICAL
            R.id.rbHighPrio -> MaintenanceTicketPriority.HIGH
            R.id.rbMediumPrio -> MaintenanceTicketPriority.MEDIUM
            R.id.rbLowPrio -> MaintenanceTicketPriority.LOW
            else -> MaintenanceTicketPriority.LOW
        }
        // The comment is read from the field at tap time and trimmed, not taken from
        // viewModel.currentComment.
        val comment = edComment.string.trim()

        launchWhenViewCreated {
            val requestResult = Progress(this@BottomSheetRequestMaintenance) {
                viewModel.doRequest(priority, comment)
            }

            // Both unsuccessful outcomes show an error snackbar and leave the sheet open, so the
            // user can retry.
            if (requestResult is RetrofitResource.NoSuccess || requestResult is RetrofitResource.Error) {
                snackError(requestResult)
            }

            if (requestResult is RetrofitResource.Success) {
                // An empty bundle only signals that a request was made. If there is no nav root,
                // no result is posted, but the sheet still closes.
                findNavRoot()?.setFragmentResult(RESULT_REQUEST_MAINTENANCE, Bundle.EMPTY)
                dismiss()
            }
        }
    }

    /**
     * Shows a dialog whose single OK button only closes it.
     */
    private fun showSuccessDialog() = showMaterialAlertDialog {
        setTitle(R.string.requested_maintenance)
        setMessage(R.string.request_maintenance_success_message)
        setPositiveButton(android.R.string.ok, null)
    }

    private fun permissionResult(granted: Boolean) {
        // When permission is denied, only a snackbar is shown and no capture is started.
        if (!granted) {
            snackBar(getString(R.string.snack_camera_permissions)) {
                setAction(android.R.string.ok) {}
            }
            return
        }
        when (viewModel.currentPickIsImage) {
            // The second value of the pair from prepareTempFile is passed as the output target for
            // the capture. A null flag launches nothing.
            true -> imageContract.launch(viewModel.prepareTempFile().second)
            false -> videoContract.launch(viewModel.prepareTempFile().second)
            null -> {}
        }
    }

    private fun onPictureResult(success: Boolean) {
        // A cancelled or failed capture leaves the previously confirmed media unchanged.
        if (!success) return
        viewModel.confirmImage()
    }

    private fun onVideoPicked(success: Boolean) {
        if (!success) return
        viewModel.confirmVideo()
    }

    private fun onImageDrawResult(result: AcPhotoDraw.PhotoDrawResult?) {
        result ?: return
        // Only a result without a drawing file causes an action here, and it clears the stored
        // drawing. A null result (e.g. cancelled) is ignored.
        if (result.drawingFile == null) {
            viewModel.clearDrawing()
        }
    }
}
