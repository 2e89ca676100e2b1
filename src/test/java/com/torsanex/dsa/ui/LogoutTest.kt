/*
 * Logs out twice, first through the drawer and then through the account screen. After each logout
 * it checks that synced rows, downloaded files and stored credentials are gone. Each round starts
 * only once the first sync has filled the machine table and downloaded at least one file, so the
 * clearing is actually observed.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.network.firstStartDone
import com.torsanex.dsa.network.logIn
import com.torsanex.dsa.network.rows
import com.torsanex.dsa.network.storedAccount
import com.torsanex.dsa.network.storedRefreshToken
import com.torsanex.dsa.network.storedToken
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log out from the drawer and from the profile: synced tables and files, tokens and account are gone, login shows. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Test
    fun drawerThenProfile() {
        val app = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        val files = File(app.filesDir, "files")
        // Counts regular files under files/, at any depth.
        fun downloaded() = files.walk().count { it.isFile }
        // Needs rows and files present, otherwise a later count of zero would prove nothing.
        fun synced() = waitFor("first sync") { app.firstStartDone && app.rows("machine_instance") > 0 && downloaded() > 0 }
        fun loggedOut() {
            waitFor("login screen") { app.destination == R.id.fragLogin }
            assertEquals(0L, app.rows("machine_instance"))
            assertEquals(0, downloaded())
            assertNull(app.storedToken)
            assertNull(app.storedRefreshToken)
            assertNull(app.storedAccount)
        }

        synced()
        app.click(R.id.btnMenu)
        app.click(R.id.btnLogout)
        loggedOut()

        // A second account logs in on the same app, so the second round checks a fresh sync.
        app.logIn("max.maintainer@nordbau.example", "Maint#2024")
        waitFor("dashboard") { app.destination == R.id.fragDashboard }
        synced()
        app.click(R.id.ivProfilePic)
        app.click(R.id.btnAccountInfo)
        waitFor("account screen") { app.destination == R.id.fragAccountInfo }
        app.click(R.id.btnLogout)
        loggedOut()
    }
}
