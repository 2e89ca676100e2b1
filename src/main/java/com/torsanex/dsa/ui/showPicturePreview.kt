/*
 * Switches between the take-picture button and the picture card, then enqueues a Coil load of the
 * uri into the card's preview with a progress indicator.
 */
package com.torsanex.dsa.ui

import android.net.Uri
import androidx.core.view.isVisible
import coil.imageLoader
import coil.request.ImageRequest
import com.torsanex.dsa.databinding.BsRequestMaintenanceBinding
import com.alretia.kaiteki.progress

internal suspend fun showPicturePreview(binding: BsRequestMaintenanceBinding, uri: Uri?) {
    // These two visibilities are always opposite: a null uri shows only the button, and a non-null
    // uri shows only the card.
    binding.btnTakePicture.isVisible = uri == null
    binding.mediaCardPicture.isVisible = uri != null
    binding.mediaCardPicture.previewImage.run {
        context.imageLoader.enqueue(ImageRequest.Builder(context).apply {
            data(uri)
            target(this@run)
            progress(this@run)
        }.build())
    }
}
