/*
 * Displays an image named in its navigation arguments, loading it with Coil from a URL or a file,
 * and closes by popping the back stack.
 */
package com.torsanex.dsa.ui

import androidx.navigation.fragment.navArgs
import coil.load
import com.torsanex.dsa.databinding.FragImageBinding
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.progress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragImage : Hilt_FragImage<FragImageBinding>(FragImageBinding::inflate) {

    private val args: FragImageArgs by navArgs()

    override fun FragImageBinding.setupGUI() {
        tvImageName.text = args.imageName

        args.imageUrl?.let { imageUrl ->
            ivImage.load(imageUrl) {
                progress(ivImage)
            }
        }

        // If both a URL and a file are given, both loads run on the same view, and this one is
        // issued second.
        args.imageFile?.let { imageFile ->
            ivImage.load(imageFile) {
                progress(ivImage)
            }
        }

        btnClose.setOnClickListener { popBackStack() }
    }
}
