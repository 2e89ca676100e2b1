/*
 * Offers the login and dashboard actions for the details screen by delegating to
 * MainNavDirections; the private constructor blocks instances.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

public class FragMachineDetailsDirections private constructor() {
  public companion object {
    public fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

    public fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
  }
}
