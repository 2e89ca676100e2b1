/*
 * Exposes gotoLogin and gotoDashboard for this screen by delegating to MainNavDirections; the
 * private constructor prevents instances.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class FragMobileServiceDetailsDirections private constructor() {
    companion object {
        fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

        fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
    }
}
