/*
 * Gives the profile screen the same login and dashboard routes by delegating to MainNavDirections,
 * and has no instances.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class FragProfileDirections private constructor() {
  companion object {
    fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

    fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
  }
}
