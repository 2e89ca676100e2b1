/*
 * Offers the login and dashboard actions for the list screen by delegating to MainNavDirections;
 * its private constructor blocks instances.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

public class FragMachineListDirections private constructor() {
  public companion object {
    public fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

    public fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
  }
}
