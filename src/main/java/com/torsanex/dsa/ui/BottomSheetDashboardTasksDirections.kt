/*
 * Returns the shared login and dashboard actions from MainNavDirections, so this destination can
 * navigate to either screen.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

public class BottomSheetDashboardTasksDirections private constructor() {
  public companion object {
    public fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

    public fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
  }
}
