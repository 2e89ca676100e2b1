/*
 * Works like the picture preview but for video. It switches between the take-video button and the
 * video card, then loads a frame of the uri into the card's preview with a progress indicator.
 */
package com.torsanex.dsa.ui

import android.net.Uri
import androidx.core.view.isVisible
import coil.decode.VideoFrameDecoder
import coil.imageLoader
import coil.request.ImageRequest
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.BsRequestMaintenanceBinding
import com.alretia.kaiteki.progress

internal suspend fun showVideoPreview(binding: BsRequestMaintenanceBinding, uri: Uri?) {
    binding.btnTakeVideo.isVisible = uri == null
    binding.mediaCardVideo.isVisible = uri != null
    binding.mediaCardVideo.previewImage.run {
        context.imageLoader.enqueue(ImageRequest.Builder(context).apply {
            data(uri)
            target(this@run)
            progress(this@run)
            // VideoFrameDecoder extracts a still frame from the video source, so the preview can
            // be shown as an image.
            decoderFactory { result, options, _ -> VideoFrameDecoder(result.source, options) }
            // If the load fails, for example when no frame can be decoded, the movie placeholder
            // drawable is shown instead.
            error(R.drawable.fallback_movie)
        }.build())
    }
}
