/*
 * Forwards the login and dashboard actions to MainNavDirections; the private constructor leaves
 * only these companion functions usable.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class BottomSheetServiceAssignmentDirections private constructor() {
    companion object {
        fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

        fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
    }
}
