/*
 * Exposes this dialog's login and dashboard actions by delegating to the shared MainNavDirections
 * actions.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class DlgAcceptTermsDirections private constructor() {
  companion object {
    fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

    fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
  }
}
