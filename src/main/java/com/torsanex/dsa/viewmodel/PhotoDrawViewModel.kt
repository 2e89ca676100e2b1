/*
 * Holds the photo drawing screen's arguments and tracks the current drawing file. That file is
 * stored in the SavedStateHandle under one key, and currentDrawingFlow reads the same key back as
 * a StateFlow.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torsanex.dsa.ui.AcPhotoDraw
import com.alretia.kaiteki.architecture.field
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import logcat.logcat

@HiltViewModel
class PhotoDrawViewModel @Inject constructor(
    handle: SavedStateHandle
) : ViewModel() {

    companion object {
        private const val KEY_CURRENT_DRAWING = "current.drawing"
    }

    private val args = AcPhotoDraw.PhotoDrawArgs.fromSavedStateHandle(handle).also {
        logcat { ">>> args $it" }
    }

    val photoUri = args.photoUri
    val drawingFile = args.drawingFile
    val wasStartedEmpty = args.wasStartedEmpty

    var currentDrawing: File? by handle.field(KEY_CURRENT_DRAWING)
    val currentDrawingFlow: StateFlow<File?> = handle.getStateFlow(KEY_CURRENT_DRAWING, null)

    init {
        // This runs on every construction and replaces any value restored under the key. A missing
        // or empty drawing file has length 0 and gives null, while any non-empty file becomes the
        // current drawing.
        currentDrawing = drawingFile.takeIf { it.length() > 0L }
    }

}
