/*
 * Shows a captured picture file in the picture card's overlay and hides the overlay when file is
 * null. It only enqueues a Coil request, so it returns before loading ends.
 */
package com.torsanex.dsa.ui

import androidx.core.view.isVisible
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.torsanex.dsa.databinding.BsRequestMaintenanceBinding
import java.io.File

internal suspend fun showPictureOverlay(binding: BsRequestMaintenanceBinding, file: File?) {
    binding.mediaCardPicture.overlayImage.isVisible = file != null
    binding.mediaCardPicture.overlayImage.run {
        context.imageLoader.enqueue(ImageRequest.Builder(context).apply {
            data(file)
            target(this@run)
            // With the memory cache off, a file rewritten at the same path is decoded again
            // instead of served stale.
            memoryCachePolicy(CachePolicy.DISABLED)
        }.build())
    }
}
