/*
 * Offers this destination's global actions for login and dashboard by returning the results of
 * MainNavDirections directly.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

public class AcVideoPlayerDirections private constructor() {
  public companion object {
    public fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

    public fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
  }
}
