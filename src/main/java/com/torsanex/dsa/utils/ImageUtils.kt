/*
 * Loads an image and an optional drawing as software bitmaps through Coil, paints the drawing over
 * the image and writes the result as a JPEG at quality 75 into a temp file from the
 * FilePathController.
 */
package com.torsanex.dsa.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.torsanex.dsa.controller.FilePathController
import java.io.File

private suspend fun getAsBitmap(context: Context, uriOrFile: Any): Bitmap? {
	val imageLoader = ImageLoader(context)
	val request = ImageRequest.Builder(context)
		.data(uriOrFile)
		.allowHardware(false) // disable hardware bitmaps.
		.build()

	val result = when (val r = imageLoader.execute(request)) {
		is SuccessResult -> r.drawable
		is ErrorResult -> null
	}

	// Returns a mutable ARGB_8888 copy so a Canvas can draw on it, and null when loading failed or
	// the drawable is not a BitmapDrawable.
	return (result as? BitmapDrawable)?.bitmap?.copy(Bitmap.Config.ARGB_8888, true)
}

// Draws the drawing (if any) centered and scaled over the image and saves the result as a JPEG temp file
suspend fun prepareMergedImage(
	context: Context, filePathController: FilePathController,
	drawingFileInput: File?, imageFile: File?, imageUri: Uri?
): File? {
	val drawingFile = if (drawingFileInput != null && drawingFileInput.length() > 0) {
		drawingFileInput
	} else null

	// This reads as (imageFile ?: drawingFile) == null, so it returns null only when there is no
	// image file and no non-empty drawing.
	if (imageFile ?: drawingFile == null) return null

	val imageB = getAsBitmap(context, imageFile ?: imageUri!!)!!
	val drawingB = drawingFile?.let { getAsBitmap(context, drawingFile) }

	drawingB?.let { drawingBitmap ->
		val canvas = Canvas(imageB)
		// The drawing is scaled to fit inside the image. For example, a 1000x800 canvas and a
		// 500x500 drawing give min(2, 1.6) = 1.6, which draws an 800x800 box at left 100, top 0.
		val scale = minOf(
			canvas.width.toFloat() / drawingBitmap.width,
			canvas.height.toFloat() / drawingBitmap.height
		)
		val width = drawingBitmap.width * scale
		val height = drawingBitmap.height * scale
		val left = (canvas.width - width) / 2f
		val top = (canvas.height - height) / 2f

		val dst = RectF(left, top, left + width, top + height)
		canvas.drawBitmap(drawingBitmap, null, dst, null)
	}

	return filePathController.makeTempFile().first.also { f ->
		f.outputStream().use {
			imageB.compress(Bitmap.CompressFormat.JPEG, 75, it)
		}
	}
}
