/*
 * Builds navigation actions that go to login or the dashboard. The private constructor leaves only
 * the companion factories, and none of their actions carry arguments.
 */
package com.torsanex.dsa

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainNavDirections private constructor() {
    companion object {

        fun gotoLogin(): NavDirections = ActionOnlyNavDirections(R.id.gotoLogin)

        fun gotoDashboard(): NavDirections = ActionOnlyNavDirections(R.id.gotoDashboard)

    }
}
