/*
 * Forwards this screen's login and dashboard navigation actions to the shared MainNavDirections;
 * the class cannot be instantiated.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class FragSparePartsDirections private constructor() {
    companion object {
        fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()
        fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
    }
}
