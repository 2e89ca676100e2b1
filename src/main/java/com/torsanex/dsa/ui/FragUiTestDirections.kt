/*
 * Exposes the UI test screen's navigation actions, each returning the shared login or dashboard
 * direction from MainNavDirections.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

public class FragUiTestDirections private constructor() {
  public companion object {
    public fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

    public fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
  }
}
