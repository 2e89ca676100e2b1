/*
 * Navigation actions from the change-password dialog, each delegating to the matching global
 * MainNavDirections action.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class DlgChangePasswordDirections private constructor() {
    companion object {
        fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

        fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
    }
}
