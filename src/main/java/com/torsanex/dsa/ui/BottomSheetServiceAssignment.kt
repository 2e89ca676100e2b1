/*
 * A bottom sheet for editing a repair request: the user picks the service type, writes a comment,
 * and can attach a camera photo with an optional drawing overlay before saving. A camera tap first
 * asks for permission, then takes a picture into a temp file from the assignment view model, and
 * confirms it on success. The image and drawing flows then switch the preview card and its overlay
 * on or off. Saving reads the form, runs the repair view model's save inside Progress, and then
 * shows a dialog that cannot be cancelled.
 */
package com.torsanex.dsa.ui

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import coil.load
import coil.request.CachePolicy
import com.torsanex.dsa.R
import com.torsanex.dsa.database.RepairRequestItemEntity
import com.torsanex.dsa.databinding.BsServiceAssignmentBinding
import com.torsanex.dsa.model.ServicePageType
import com.torsanex.dsa.network.models.RepairType
import com.torsanex.dsa.utils.errorStyle
import com.torsanex.dsa.utils.setFullHeight
import com.torsanex.dsa.viewmodel.RepairRequestViewModel
import com.torsanex.dsa.viewmodel.ServiceAssignmentViewModel
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.getString
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetServiceAssignment : Hilt_BottomSheetServiceAssignment<BsServiceAssignmentBinding>(BsServiceAssignmentBinding::inflate) {

    private val viewModel by viewModels<ServiceAssignmentViewModel>()
    private val repairViewModel by viewModels<RepairRequestViewModel>()
    private val args by navArgs<BottomSheetServiceAssignmentArgs>()

    /**
     * Launchers are registered as property initializers, so they exist before the fragment starts,
     * which the activity result API requires.
     */
    private val permissionContract = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ::permissionResult
    )

    private val imageContract = registerForActivityResult(
        ActivityResultContracts.TakePicture(), ::onPictureResult
    )

    /**
     * Opens the drawing editor on the current photo; its result is handled in onImageDrawResult.
     */
    private val photoDrawContract = registerForActivityResult(
        AcPhotoDraw.Contract(), ::onImageDrawResult
    )

    override fun BsServiceAssignmentBinding.setupGUI() {
        setFullHeight(false)

        tvTitle.text = getString(R.string.service_assignment_title, args.title)

        btnTakePicture.setOnClickListener {
            permissionContract.launch(Manifest.permission.CAMERA)
        }

        btnSaveAssignment.setOnClickListener {
            performSave()
        }

        mediaCard.setButtonTopClickListener {
            // a drawing is only reused if a non-empty file already exists
            val isNew = viewModel.drawingFile?.let { !(it.exists() && it.length() > 0L) } ?: true

            // photoUri is evaluated first, so without a confirmed image the click returns before
            // prepareDrawing runs. An existing zero-byte drawing file still counts as new, so
            // wasStartedEmpty is true.
            val photoDrawArgs = AcPhotoDraw.PhotoDrawArgs(
                photoUri = viewModel.imageUri ?: return@setButtonTopClickListener,
                drawingFile = viewModel.prepareDrawing(),
                wasStartedEmpty = isNew
            )
            photoDrawContract.launch(photoDrawArgs)
        }

        mediaCard.setButtonBottomClickListener {
            viewModel.clearImage()
        }

        // A null image shows the take-picture button and hides the card; a non-null image does the
        // reverse. With memory caching disabled, reloading the same file decodes it again instead
        // of reusing an earlier bitmap.
        collectLatestWithViewLifecycle(viewModel.imageFlow) {
            btnTakePicture.isVisible = (it == null)
            mediaCard.isVisible = (it != null)
            mediaCard.previewImage.load(it) {
                progress(mediaCard.previewImage)
                memoryCachePolicy(CachePolicy.DISABLED)
            }
        }

        collectLatestWithViewLifecycle(viewModel.drawingFlow) {
            mediaCard.overlayImage.isVisible = (it != null)
            mediaCard.overlayImage.load(it) {
                memoryCachePolicy(CachePolicy.DISABLED)
            }
        }

        // Fills the form from the stored item once the view exists; fields the user has not
        // touched keep their layout defaults until then.
        launchWhenViewCreated {
            val repairRequestItem = viewModel.getRepairRequestItem()
            display(repairRequestItem)
        }
    }

    private fun BsServiceAssignmentBinding.display(repairRequestItem: RepairRequestItemEntity?) {
        // With no stored item, the radio group and comment stay as the layout left them.
        repairRequestItem ?: return

        // A missing repair type is shown as standard, matching the fallback in performSave.
        rgServiceType.check(when (repairRequestItem.repairType) {
            null, RepairType.STANDARD -> R.id.rbStandardService
            RepairType.URGENT -> R.id.rbExpressService
        })

        edHints.setText(repairRequestItem.comment)
    }

    private fun BsServiceAssignmentBinding.performSave() {
        // If no button is checked (id -1) or an unknown id is returned, the type falls back to
        // standard.
        val repairType = when (rgServiceType.checkedRadioButtonId) {
            R.id.rbExpressService -> RepairType.URGENT
            R.id.rbStandardService -> RepairType.STANDARD
            else -> RepairType.STANDARD
        }
        // The comment is trimmed, so input made only of whitespace is saved as an empty string.
        val comment = edHints.getString().trim()

        // The dialog is built only after saveRepairRequest returns inside the same coroutine, so
        // it appears once the save has finished.
        launchWhenViewCreated {
            Progress(childFragmentManager) {
                repairViewModel.saveRepairRequest(
                    machineInstanceId = args.machineInstanceId,
                    repairRequestItemId = args.repairRequestItemId,
                    repairType = repairType,
                    comment = comment,
                    drawingFileInput = viewModel.drawingFile,
                    imageFile = viewModel.imageFile,
                    imageUri = viewModel.imageUri
                )
            }
            showMaterialAlertDialog {
                this.setCancelable(false)
                this.setIcon(R.drawable.ic_dialog_check)
                this.setTitle(R.string.repair_request_saved)
                this.setMessage(R.string.repair_request_saved_message)
                this.setNegativeButton(R.string.back) { _, _ ->
                    dismiss()
                }
                this.setPositiveButton(R.string.go_to_service_page) { _, _ ->
                    navigate(
                        R.id.fragService,
                        FragServiceArgs(ServicePageType.Requests).toBundle(),
                        navOptions {
                            // Pops back to the dashboard but keeps it, so the back stack ends as
                            // dashboard, then the service page on its Requests tab.
                            popUpTo(R.id.fragDashboard) {
                                inclusive = false
                            }
                        }
                    )
                }
            }
        }
    }

    private fun permissionResult(hasPermission: Boolean) {
        if (!hasPermission) {
            snackBar(getString(R.string.snack_camera_permissions)) {
                errorStyle()
            }
            return
        }

        // The pair's second element is the Uri that TakePicture writes the photo into.
        val tmpImage = viewModel.prepareTempFile()
        imageContract.launch(tmpImage.second)
    }

    private fun onPictureResult(success: Boolean) {
        // A cancelled or failed capture leaves any earlier image unchanged.
        if (!success) return
        viewModel.confirmImage()
    }

    private fun onImageDrawResult(result: AcPhotoDraw.PhotoDrawResult?) {
        // A cancelled editor (null result) changes nothing; only a result without a drawing file
        // clears the drawing.
        result ?: return
        if(result.drawingFile == null) {
            viewModel.clearDrawing()
        }
    }
}
