/*
 * Logs in as an account the backend marks for a password change and drives the change dialog
 * twice. The backend's account map is kept in a variable so the stored password can be read after
 * each send. A weak new password shows an error and leaves the stored one unchanged; a valid one
 * replaces it, returns to login and works for the next login.
 */
package com.torsanex.dsa.ui

import com.google.android.material.textfield.TextInputLayout
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.network.logIn
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in with a password that must be changed (409): a weak new password is refused, a valid one is set and logs in. */
@RunWith(RobolectricTestRunner::class)
class LoginPasswordChangeTest {
    @Test
    fun changedThenLoggedIn() {
        val app = AppDriver.launch()
        val nina = AppDriver.backend.db.getValue("accounts").first { it["id"] == "a-new" }

        app.logIn("nina.new@nordbau.example", "Start#0000")
        waitFor("change password dialog") { app.destination == R.id.dlgChangePassword }
        app.type(R.id.edOld, "Start#0000")
        app.type(R.id.edNew, "Summer2026")
        app.click(R.id.btnSend)
        // Summer2026 is refused and Summer#2026 accepted; the two differ only by the special
        // character.
        assertEquals(app.getString(R.string.error_invalid_password), (app.view(R.id.tilNew) as TextInputLayout).error?.toString())
        assertEquals("Start#0000", nina["password"])

        app.type(R.id.edNew, "Summer#2026")
        app.click(R.id.btnSend)
        waitFor("password changed") {
            app.destination == R.id.fragLogin && app.getString(R.string.snack_password_changed) in app.window.decorView.texts()
        }
        // The backend's stored password now holds the new value.
        assertEquals("Summer#2026", nina["password"])

        app.logIn("nina.new@nordbau.example", "Summer#2026")
        waitFor("dashboard") { app.destination == R.id.fragDashboard }
    }
}
