/*
 * Delegates both navigation actions to the shared MainNavDirections ones; the private constructor
 * leaves only the companion usable.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class FragSelfServiceDirections private constructor() {
    companion object {
        fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()
        fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()

    }
}
