/*
 * Gives this screen its login and dashboard actions by delegating to MainNavDirections; the
 * private constructor prevents instances.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class FragFilesDirections private constructor() {
  companion object {
    public fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

    public fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
  }
}
