package com.torsanex.dsa

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start: the launcher opens the login screen without a stored token and the dashboard with one. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherShowsLoginThenDashboardWithStoredToken() {
        val first = AppDriver.launch()
        assertEquals(R.id.fragLogin, first.destination)
        assertTrue(first.view(R.id.btnLogin).isShown)
        first.type(R.id.edEmail, "anna.admin@nordbau.example")
        first.type(R.id.edPassword, "Admin#2024")
        first.click(R.id.btnLogin)
        AppDriver.waitFor("dashboard after login") { first.destination == R.id.fragDashboard }
        // The first activity is finished and the looper settled before the second launch. The
        // second start then depends only on the token the login stored.
        first.finish()
        AppDriver.idle()

        val second = AppDriver.launch()
        // This is checked right after launch, with no wait: a stored token must lead straight to
        // the dashboard.
        assertEquals(R.id.fragDashboard, second.destination)
        // the account's name as the stand-in gave it at login (backend.json: Anna Albers)
        AppDriver.waitFor("account name") { "Anna Albers" in second.window.decorView.texts() }
    }
}
