/*
 * Bottom-sheet menu of picture-taking options. BottomSheetMenu sends the tapped item's id back
 * under REQUEST_KEY.
 */
package com.torsanex.dsa.bottomsheet

import com.torsanex.dsa.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetTakePicture :
    Hilt_BottomSheetTakePicture(R.menu.bs_take_picture, REQUEST_KEY) {

    override fun getTitle(): CharSequence {
        return getString(R.string.take_picture)
    }

    companion object {
        const val REQUEST_KEY = "request.bottomsheet.takepicture"
    }
}
