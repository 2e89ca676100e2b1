/*
 * Supplies this screen's login and dashboard navigation actions by forwarding to the shared
 * MainNavDirections, with no instance allowed.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class FragDashboardDirections private constructor() {
    companion object {
        fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

        fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
    }
}
