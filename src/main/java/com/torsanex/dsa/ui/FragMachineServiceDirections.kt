/*
 * Exposes the shared MainNavDirections login and dashboard actions through a directions holder for
 * this screen that cannot be instantiated.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections

import com.torsanex.dsa.MainNavDirections

class FragMachineServiceDirections private constructor() {
    companion object {
        fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()
        fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
    }

}
