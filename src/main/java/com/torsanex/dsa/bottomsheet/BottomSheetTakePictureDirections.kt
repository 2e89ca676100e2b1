/*
 * Navigation actions from this sheet. Each one returns the shared MainNavDirections action, so the
 * action ids stay the same everywhere.
 */
package com.torsanex.dsa.bottomsheet

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class BottomSheetTakePictureDirections private constructor() {
    companion object {
        fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

        fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
    }
}
