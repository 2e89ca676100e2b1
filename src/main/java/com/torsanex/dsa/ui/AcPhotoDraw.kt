/*
 * Shows a photo with a drawing layer over it, lets the user add red strokes, and returns a PNG
 * that merges the new strokes onto any earlier drawing. Contract writes the arguments into the
 * launching Intent, and the view model reads them back. The result file travels back under the
 * same extra key that carried the drawing file in. The delete button stays visible while there are
 * strokes on screen or an earlier drawing is still kept.
 */
package com.torsanex.dsa.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.flowWithLifecycle
import coil.load
import coil.request.CachePolicy
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.AcPhotoDrawBinding
import com.torsanex.dsa.utils.ensureExists
import com.torsanex.dsa.view.DrawView
import com.torsanex.dsa.viewmodel.PhotoDrawViewModel
import com.alretia.kaiteki.launchWhenCreated
import com.alretia.kaiteki.progress
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import logcat.logcat

@AndroidEntryPoint
class AcPhotoDraw : Hilt_AcPhotoDraw<AcPhotoDrawBinding>(AcPhotoDrawBinding::inflate) {

    private val viewModel: PhotoDrawViewModel by viewModels()

    override fun prepare() {
        // Tablets may rotate freely, while other devices stay in portrait, flipped by the sensor.
        requestedOrientation = if (resources.getBoolean(R.bool.isTablet))
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        else
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
    }

    override fun AcPhotoDrawBinding.setupGUI() {
        drawView.currentColor = Color.RED
        // Visible at start when the session opened with an existing drawing or the view already
        // holds strokes.
        btnDeleteDrawings.isVisible = !viewModel.wasStartedEmpty || !drawView.isEmpty
        logcat { ">>> drawView.isEmpty ${drawView.isEmpty}" }
        // Zero strokes still counts as having drawings while an earlier drawing is kept, so the
        // button hides only when both are gone.
        drawView.listener = DrawView.PathCountListener { strokeCount ->
            val hasDrawings = strokeCount > 0 || viewModel.currentDrawing != null
            logcat { ">>> listener $strokeCount ${viewModel.currentDrawing} -> $hasDrawings" }
            btnDeleteDrawings.isVisible = hasDrawings
        }
        btnCancel.setOnClickListener {
            setResult(RESULT_CANCELED)
            finishAfterTransition()
        }
        btnSave.setOnClickListener {
            val result = PhotoDrawResult(createSaveFile())
            setResult(RESULT_OK, result.asIntent())
            finishAfterTransition()
        }
        btnDeleteDrawings.setOnClickListener {
            // Dropping currentDrawing means createSaveFile no longer merges the earlier layer, so
            // the saved file holds only new strokes.
            viewModel.currentDrawing = null
            drawView.clear()
            btnDeleteDrawings.isVisible = false
        }

        // Disabling the memory cache makes Coil decode the photo again instead of reusing a cached
        // bitmap.
        imageView.load(viewModel.photoUri) {
            progress(imageView)
            memoryCachePolicy(CachePolicy.DISABLED)
        }

        // collectLatest cancels an unfinished load when a newer drawing arrives, and
        // flowWithLifecycle pauses collection while the activity is below STARTED.
        launchWhenCreated {
            viewModel.currentDrawingFlow
                .flowWithLifecycle(lifecycle)
                .collectLatest {
                    tempDrawView.load(it)
                }
        }
    }

    private fun AcPhotoDrawBinding.createSaveFile(): File? {
        // Returning null yields a RESULT_OK result whose file is null, which differs from the null
        // that parseResult returns on cancel.
        if (drawView.isEmpty && viewModel.currentDrawing == null) return null

        // inMutable is needed because a Canvas cannot be built on an immutable bitmap.
        val base = viewModel.currentDrawing?.ensureExists()?.let { currentFile ->
            val options = BitmapFactory.Options().apply { inMutable = true }
            BitmapFactory.decodeFile(currentFile.path, options)
        }

        // New strokes are drawn on top of the previously saved drawing, if there is one
        var save = drawView.drawToBitmap()
        // The strokes are painted at the origin without scaling and keep the base bitmap's size.
        if (base != null) {
            val canvas = Canvas(base)
            canvas.drawBitmap(save, 0f, 0f, null)
            save = base
        }

        // This overwrites drawingFile in place. PNG is lossless, so the quality argument of 0 has
        // no effect.
        viewModel.drawingFile.outputStream().use { output ->
            save.compress(Bitmap.CompressFormat.PNG, 0, output)
        }

        return viewModel.drawingFile
    }

    data class PhotoDrawArgs(
        val photoUri: Uri,
        val drawingFile: File,
        val wasStartedEmpty: Boolean
    ) {
        companion object {
            /**
             * A missing URI or file throws at the !! operator. A missing started-empty flag counts
             * as true, which hides the delete button until strokes appear.
             */
            fun fromSavedStateHandle(handle: SavedStateHandle): PhotoDrawArgs {
                return PhotoDrawArgs(
                    handle.get<Uri>(EXTRA_URI)!!,
                    handle.get<File>(EXTRA_DRAWING)!!,
                    handle.get<Boolean>(EXTRA_STARTED_EMPTY) ?: true
                )
            }
        }

        fun writeToIntent(intent: Intent): Intent {
            return intent
                .putExtra(EXTRA_URI, photoUri)
                .putExtra(EXTRA_DRAWING, drawingFile)
                .putExtra(EXTRA_STARTED_EMPTY, wasStartedEmpty)
        }
    }

    data class PhotoDrawResult(
        val drawingFile: File?
    ) {
        fun asIntent(): Intent {
            return Intent().putExtra(EXTRA_DRAWING, drawingFile)
        }
    }

    class Contract : ActivityResultContract<PhotoDrawArgs, PhotoDrawResult?>() {
        override fun createIntent(context: Context, input: PhotoDrawArgs): Intent =
            Intent(context, AcPhotoDraw::class.java).run(input::writeToIntent)

        /**
         * Any result code other than RESULT_OK gives null. A cast that fails gives a result with a
         * null file.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): PhotoDrawResult? {
            if (resultCode != Activity.RESULT_OK) return null
            val file = intent?.getSerializableExtra(EXTRA_DRAWING)
            return PhotoDrawResult(file as? File)
        }
    }

    companion object {
        /**
         * This key is shared by the launch arguments and the returned result.
         */
        private const val EXTRA_DRAWING = "photodraw.drawing"
        private const val EXTRA_STARTED_EMPTY = "photodraw.started.empty"
        private const val EXTRA_URI = "photodraw.uri"
    }
}
