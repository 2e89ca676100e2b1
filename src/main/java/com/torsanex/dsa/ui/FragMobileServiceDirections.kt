/*
 * Gives this screen the login and dashboard actions of MainNavDirections by forwarding each call;
 * it cannot be instantiated from outside.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class FragMobileServiceDirections private constructor() {
    companion object {
        fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

        fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
    }
}
