/*
 * Click handler for the picture button: it marks the next capture as an image, then requests
 * camera permission through the sheet's launcher.
 */
package com.torsanex.dsa.ui

import android.view.View
import com.google.android.material.button.MaterialButton

internal class ImagePickOnClickListener(
    private val thisOnClick: View,
    private val maintenance: BottomSheetRequestMaintenance
) : View.OnClickListener {
    override fun onClick(v: View) {
        thisOnClick as MaterialButton
        // The flag is set before launching, so it is already in place when the permission result
        // is handled.
        maintenance.viewModel.currentPickIsImage = true
        maintenance.permissionContract.launch(android.Manifest.permission.CAMERA)
    }
}
