/*
 * Shows a bottom sheet where the user takes a camera photo, optionally draws over it, and saves it
 * with a comment. Tapping the picture button requests the camera permission. If it is granted, the
 * view model prepares a temporary file URI for the camera to write to, and a successful capture
 * confirms the image. Two view model flows, one for the image and one for the drawing, drive the
 * preview and overlay visibility. The media card's top button opens the drawing screen on the
 * current image, and its bottom button clears the image. Saving shows a progress dialog and then
 * dismisses the sheet.
 */
package com.torsanex.dsa.ui

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import coil.load
import coil.request.CachePolicy
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.BsAddSparePartBinding
import com.torsanex.dsa.utils.errorStyle
import com.torsanex.dsa.utils.setFullHeight
import com.torsanex.dsa.viewmodel.BsAddSparePartViewModel
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.getString
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class BottomSheetAddSparePart : Hilt_BottomSheetAddSparePart<BsAddSparePartBinding>(BsAddSparePartBinding::inflate) {

    /**
     * Holds the image URI and drawing file that every handler and flow below reads, so they share
     * one source of state.
     */
    private val vm by viewModels<BsAddSparePartViewModel>()

    /**
     * Result launchers are registered as field initializers, before the fragment is created, as
     * the Activity Result API requires.
     */
    private val permissionContract = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        permissionResult(it)
    }

    private val imageContract = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        onPictureResult(it)
    }

    private val photoDrawContract = registerForActivityResult(AcPhotoDraw.Contract()) {
        onImageDrawResult(it)
    }

    override fun BsAddSparePartBinding.setupGUI() {
        setFullHeight(true)

        btnTakePicture.setOnClickListener {
            permissionContract.launch(Manifest.permission.CAMERA)
        }

        btnAdd.setOnClickListener {
            doSave(this@setupGUI)
        }

        mediaCard.setButtonTopClickListener {
            // true when there is no usable drawing yet
            val noDrawing = vm.drawingFile
                ?.takeIf { it.exists() && it.length() > 0 } == null
            // Without a captured image there is nothing to draw over, so the click does nothing.
            val imageUri = vm.imageUri ?: return@setButtonTopClickListener
            val file = vm.prepareDrawing()
            // noDrawing is computed before prepareDrawing runs, so it reflects the drawing as it
            // was before the file was prepared.
            AcPhotoDraw.PhotoDrawArgs(imageUri, file, noDrawing).also {
                photoDrawContract.launch(it)
            }
        }

        mediaCard.setButtonBottomClickListener {
            vm.clearImage()
        }

        collectLatestWithViewLifecycle(vm.imageFlow) { uri ->

            btnTakePicture.isVisible = uri == null
            mediaCard.isVisible = uri != null
            // Memory caching is disabled, so each emission reloads from its source instead of
            // reusing a bitmap cached under the same key.
            mediaCard.previewImage.load(uri) {
                progress(mediaCard.previewImage)
                memoryCachePolicy(CachePolicy.DISABLED)
            }
        }

        collectLatestWithViewLifecycle(vm.drawingFlow) { file ->
            mediaCard.overlayImage.isVisible = file != null
            mediaCard.overlayImage.load(file) {
                memoryCachePolicy(CachePolicy.DISABLED)
            }
        }
    }

    private fun doSave(binding: BsAddSparePartBinding) {
        binding.edComment.getString().trim().also { comment ->
            launchWhenViewCreated {
                Progress(childFragmentManager) {
                    // keep the progress dialog visible for a minimum time
                    System.currentTimeMillis().plus(550).also { min ->
                        vm.save(comment)
                        // Example: if saving takes 200 ms, diff is 350 and the delay pads the
                        // dialog to 550 ms. If saving takes 520 ms, diff is 30, which does not
                        // exceed 50, so there is no delay.
                        val diff = min.minus(System.currentTimeMillis())
                        if (diff > 50) {
                            delay(diff)
                        }
                    }
                }
                // Runs only after the progress block, including the save, has finished.
                dismiss()
            }
        }
    }

    private fun permissionResult(granted: Boolean) {
        if (!granted) {
            snackBar(getString(R.string.snack_camera_permissions)) {
                errorStyle()
            }
        } else {
            // Only the URI is needed here, because TakePicture writes the photo into it.
            val (_, imageUri) = vm.prepareTempFile()
            imageContract.launch(imageUri)
        }
    }

    private fun onPictureResult(success: Boolean) {
        // A cancelled or failed capture leaves the current image state untouched.
        if (!success) return

        vm.confirmImage()
    }

    private fun onImageDrawResult(result: AcPhotoDraw.PhotoDrawResult?) {
        if (result == null) return

        // A result with no drawing file means the drawing was removed, so the view model drops it.
        // A non-null file needs no action here.
        if (result.drawingFile == null) {
            vm.clearDrawing()
        }
    }

}
