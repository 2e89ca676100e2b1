/*
 * Bottom-sheet menu that offers to take or select a picture. It reuses BottomSheetMenu and returns
 * the chosen item's id under REQUEST_KEY.
 */
package com.torsanex.dsa.bottomsheet

import com.torsanex.dsa.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetTakeOrSelectPicture :
    Hilt_BottomSheetTakeOrSelectPicture(R.menu.bs_camera, REQUEST_KEY) {

    override fun getTitle(): CharSequence {
        return getString(R.string.take_picture)
    }

    companion object {
        const val REQUEST_KEY = "request.bottomsheet.picture"
    }
}
