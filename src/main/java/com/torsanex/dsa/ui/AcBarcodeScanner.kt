/*
 * Scans a barcode with the back camera, or takes a typed serial number, and returns it to the
 * caller. The camera permission is requested first. If it is granted, a preview and an image
 * analyzer are bound to this activity's lifecycle. If it is denied, a dialog offers the app
 * settings page or closes the screen. Whichever value comes first is stored as a RESULT_OK extra
 * and the activity finishes. The nested Contract launches the scanner and reads that extra back,
 * giving null for any other outcome.
 */
package com.torsanex.dsa.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.net.Uri
import android.provider.Settings
import android.util.Size
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888
import androidx.camera.core.ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.view.WindowCompat
import com.torsanex.dsa.BuildConfig
import com.torsanex.dsa.R
import com.torsanex.dsa.controller.QrAnalyzer
import com.torsanex.dsa.databinding.AcBarcodeScannerBinding
import com.torsanex.dsa.utils.setTextInput
import com.google.zxing.Result
import com.alretia.kaiteki.handleSystemBarsInsets
import com.alretia.kaiteki.showMaterialAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

@AndroidEntryPoint
class AcBarcodeScanner : Hilt_AcBarcodeScanner<AcBarcodeScannerBinding>(AcBarcodeScannerBinding::inflate) {

    companion object {
        /**
         * The writer, setResultAndFinish, and the reader, Contract.parseResult, must use this same
         * key.
         */
        private const val KEY_BARCODE_RESULT = "barcode.result"
    }

    /**
     * Registered in a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires.
     */
    private val contract = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onPermissionResult(granted)
    }

    /**
     * Resolved on first use, in startCamera; get() blocks the calling thread until the provider
     * future completes.
     */
    private val cameraProvider by lazy {
        ProcessCameraProvider.getInstance(this).get()
    }

    override fun prepare() {
        // Tablets may rotate freely; other devices stay in portrait but follow the sensor between
        // the two portrait directions.
        requestedOrientation =
            if (resources.getBoolean(R.bool.isTablet)) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    override fun AcBarcodeScannerBinding.setupGUI() = with(binding) {
        // With edge-to-edge drawing, the top and bottom bars take the system bar insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        topBar.handleSystemBarsInsets(top = true)
        bottomBar.handleSystemBarsInsets(bottom = true)

        // The camera starts only from the permission callback, never directly from here.
        contract.launch(Manifest.permission.CAMERA)

        btnManualInput.setOnClickListener {
            doManualInput()
        }
    }

    fun doManualInput() {
        showMaterialAlertDialog {
            // Holds the latest text reported by the input callback, so the positive button sees
            // the final value.
            var str = ""
            setIcon(R.drawable.ic_dialog_check)
            setTitle(R.string.manual_input)
            setMessage(R.string.dlg_manual_input_message)
            setTextInput(getString(R.string.serial_number)) { str = it }
            setNegativeButton(R.string.cancel, null)
            // The text is trimmed, but an empty entry is still returned as a result.
            setPositiveButton(R.string.use) { _, _ ->
                setResultAndFinish(str.trim())
            }
        }
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) startCamera()
        else {
            showMaterialAlertDialog {
                setCancelable(false)
                setTitle(R.string.missing_permission)
                setMessage(R.string.missing_permission_qr_scan_message)
                setNegativeButton(R.string.cancel) { _, _ ->
                    finishAfterTransition()
                }
                // Opens this app's details page in Settings, then closes the scanner, so the user
                // must relaunch the scan after granting.
                setPositiveButton(R.string.allow) { _, _ ->
                    startActivity(Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", BuildConfig.APPLICATION_ID, null)
                    })
                    finishAfterTransition()
                }
            }
        }
    }

    private fun startCamera() = binding.run {

        // The target follows the current orientation, e.g. portrait asks for 720x1280.
        val resolution = if (resources.configuration.orientation == ORIENTATION_LANDSCAPE)
            Size(1280, 720)
        else
            Size(720, 1280)

        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

        val preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_16_9)
            .build()

        val analyzer = ImageAnalysis.Builder()
            .setTargetResolution(resolution)
            .setBackpressureStrategy(STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(OUTPUT_IMAGE_FORMAT_RGBA_8888)
            .build().apply {
                // Analysis runs on the Default dispatcher's thread pool rather than the main
                // thread.
                setAnalyzer(
                    Dispatchers.Default.asExecutor(),
                    QrAnalyzer(
                        cropView.percent,
                        onQrResult = ::onQrResult
                    )
                )
            }

        // Clears use cases left from an earlier bind before binding again.
        cameraProvider.unbindAll()

        preview.setSurfaceProvider(previewView.surfaceProvider)
        // Tied to this activity's lifecycle, so the camera opens and closes with it.
        cameraProvider.bindToLifecycle(this@AcBarcodeScanner, cameraSelector, preview, analyzer)

        // Makes the expression body return Unit rather than the value of bindToLifecycle.
        Unit
    }

    fun onQrResult(result: Result) {
        // A missing text is returned as an empty string.
        val str = result.text ?: ""
        setResultAndFinish(str)
    }

    private fun setResultAndFinish(value: String) {
        setResult(
            RESULT_OK, Intent().apply {
                putExtra(KEY_BARCODE_RESULT, value)
            }
        )
        // The result is set before finishing so that it reaches the caller.
        finishAfterTransition()
    }

    class Contract : ActivityResultContract<Unit, String?>() {
        override fun createIntent(context: Context, input: Unit) =
            Intent(context, AcBarcodeScanner::class.java)

        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            // Cancel, back and permission-denied exits all give null, as does an OK result without
            // the extra.
            if (resultCode != RESULT_OK) return null
            return intent?.getStringExtra(KEY_BARCODE_RESULT)
        }
    }
}
