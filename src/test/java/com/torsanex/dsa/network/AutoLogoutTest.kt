package com.torsanex.dsa.network

import android.app.Dialog
import android.widget.TextView
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.ui.AcMain
import com.torsanex.dsa.view
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Auto logout: a 401 on an authenticated call (on accounts/me the token is refreshed instead) and a failed token
 * refresh each log out, show the auto-logout dialog and open the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class AutoLogoutTest {
    private val backend = AppDriver.backend
    /**
     * Added to the backend clock, so tokens expire without touching the device clock.
     */
    private var offset = 0L

    /** Logs in, lets the dashboard sync and refresh, then opens the account screen (which refreshes again). */
    private fun AcMain.accountScreen(stored: StoredRefreshTokens, ttl: Long) {
        // Login stores one refresh token and the dashboard refresh a second (before + 2); the
        // account screen's refresh is the third.
        val before = stored.all.size
        logIn("anna.admin@nordbau.example", "Admin#2024")
        waitFor("dashboard") { destination == R.id.fragDashboard && firstStartDone && stored.all.size == before + 2 }
        // Set after the dashboard, so only the account screen's token gets this lifetime.
        backend.tokenTtl = ttl
        click(R.id.ivProfilePic)
        click(R.id.btnAccountInfo)
        waitFor("account screen refreshed") { stored.all.size == before + 3 && view(R.id.edFirstname).texts().isNotEmpty() }
    }

    private fun AcMain.autoLoggedOut(previous: Dialog?): Dialog {
        // Compares by reference, so the dialog of an earlier logout, still the latest, does not
        // satisfy the wait.
        waitFor("auto logout") { destination == R.id.fragLogin && ShadowDialog.getLatestDialog() !== previous }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(getString(R.string.dlg_auto_logout), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(storedToken)
        return dialog
    }

    @Test
    fun unauthorizedCallThenFailedRefresh() {
        backend.clock = { Instant.now().epochSecond + offset }
        val app = AppDriver.launch()
        val stored = StoredRefreshTokens(app)
        val me = backend.db.getValue("accounts").first { it["id"] == "a-admin" }

        // the stand-in's clock passes the token's lifetime: on accounts/me the token is refreshed and the call retried
        app.accountScreen(stored, 3600)
        // 7200 s passes the 3600 s lifetime, so this save needs the refresh and retry to succeed.
        offset += 7200
        app.type(R.id.edFirstname, "Annika")
        app.click(R.id.btnSave)
        waitFor("saved") { me["givenName"] == "Annika" }
        assertNotNull(app.storedToken)
        // Another 7200 s also expires the retried token; deleting the profile image is not
        // accounts/me, so its 401 logs out.
        offset += 7200
        app.click(R.id.btnDeleteProfileImage)
        val first = app.autoLoggedOut(null)

        // the account screen stores a token already expired; the stand-in then refuses its refresh (expired too),
        // and on accounts/me only the failed refresh can log out
        offset = 0
        app.accountScreen(stored, -60)
        backend.tokenTtl = 3600
        // 31 × 86400 = 2,678,400 s ahead of the clock.
        offset += 31 * 86400
        app.type(R.id.edFirstname, "Anne")
        app.click(R.id.btnSave)
        app.autoLoggedOut(first)
        // The refused save left the name from the first half unchanged.
        assertEquals("Annika", me["givenName"])
    }
}
