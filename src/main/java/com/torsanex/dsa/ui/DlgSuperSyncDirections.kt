/*
 * Gives this dialog navigation actions that pass through to the shared MainNavDirections targets
 * for login and dashboard.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class DlgSuperSyncDirections private constructor() {
    companion object {
        fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()
        fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
    }
}
