/*
 * Forwards this destination's login and dashboard actions to MainNavDirections; the private
 * constructor leaves only these companion functions.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class FragMobileServiceNewDirections private constructor() {
  companion object {
    public fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

    public fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
  }
}
