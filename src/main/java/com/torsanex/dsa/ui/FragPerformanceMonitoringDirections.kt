/*
 * Offers this screen's login and dashboard routes by delegating to the shared MainNavDirections
 * actions, and cannot be instantiated.
 */
package com.torsanex.dsa.ui

import androidx.navigation.NavDirections
import com.torsanex.dsa.MainNavDirections

class FragPerformanceMonitoringDirections private constructor() {
  companion object {
    fun gotoLogin(): NavDirections = MainNavDirections.gotoLogin()

    fun gotoDashboard(): NavDirections = MainNavDirections.gotoDashboard()
  }
}
