/*
 * Gives the account info screen navigation actions that pass through to the shared
 * MainNavDirections login and dashboard targets.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class FragAccountInfoDirections private constructor() {
    companion object {
        fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()
        fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
    }
}
