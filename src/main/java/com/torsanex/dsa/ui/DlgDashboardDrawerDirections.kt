/*
 * Delegates the dashboard drawer's navigation actions to the shared main graph directions, without
 * adding destinations.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections

import com.torsanex.dsa.MainNavDirections

class DlgDashboardDrawerDirections private constructor() {
  companion object {
    fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

    fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
  }
}
