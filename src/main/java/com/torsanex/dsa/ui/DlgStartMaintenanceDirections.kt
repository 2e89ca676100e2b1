/*
 * Offers this dialog's login and dashboard actions by delegating to MainNavDirections; the private
 * constructor prevents creating instances.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class DlgStartMaintenanceDirections private constructor() {
  companion object {
    fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

    fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
  }
}
