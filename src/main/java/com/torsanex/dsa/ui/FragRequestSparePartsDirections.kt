/*
 * Navigation actions for the spare parts request screen, each forwarding to the matching shared
 * MainNavDirections action.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class FragRequestSparePartsDirections private constructor() {
  companion object {
    fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

    fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
  }
}
