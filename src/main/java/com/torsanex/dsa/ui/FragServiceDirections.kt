/*
 * Offers the login and dashboard routes of the main graph to the service screen.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class FragServiceDirections private constructor() {
    companion object {
        fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()
        fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
    }
}
