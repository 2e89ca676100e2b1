/*
 * Logs in through the login screen under Robolectric, against the backend that AppDriver exposes,
 * and checks each refused attempt before the accepted one. Field errors are read straight from
 * their TextInputLayouts. The reset request and the final tokens are read from the backend's
 * records, and the screen reached from the navigation destination.
 */
package com.torsanex.dsa.ui

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.network.logIn
import com.torsanex.dsa.network.storedAccount
import com.torsanex.dsa.network.storedRefreshToken
import com.torsanex.dsa.network.storedToken
import com.torsanex.dsa.texts
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Log in: blank fields refused on their field, password reset sent, wrong password refused, then the dashboard. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun refusedThenLoggedIn() {
        val app = AppDriver.launch()
        val backend = AppDriver.backend
        // Returns the layout's current error text, or null when none is set.
        fun error(id: Int) = (app.view(id) as TextInputLayout).error?.toString()

        // spaces only count as blank
        app.logIn("   ", "Admin#2024")
        // Three spaces alone raise the invalid-email error.
        assertEquals(app.getString(R.string.error_invalid_email_login), error(R.id.tilEmail))
        app.logIn("anna.admin@nordbau.example", "")
        // A valid email clears its earlier error, so errors are set anew on each attempt, and the
        // empty password now carries its own error.
        assertNull(error(R.id.tilEmail))
        assertEquals(app.getString(R.string.error_empty_password), error(R.id.tilPassword))

        app.click(R.id.btnForgotPassword)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edInput)!!.setText("max.maintainer@nordbau.example")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The account row is a live map, so the wait sees the backend mark it once the request
        // lands.
        val max = backend.db.getValue("accounts").first { it["id"] == "a-maint" }
        waitFor("reset requested at the stand-in") { max["_passwordResetRequestedAt"] != null }

        // Only the case of the first letter differs from the right password, so the app stays on
        // login and stores no token.
        app.logIn("anna.admin@nordbau.example", "admin#2024")
        waitFor("error snackbar") { app.getString(R.string.error_username_or_password_Incorrect) in app.window.decorView.texts() }
        assertEquals(R.id.fragLogin, app.destination)
        assertNull(app.storedToken)

        // stray spaces around the email are trimmed
        app.logIn(" anna.admin@nordbau.example ", "Admin#2024")
        waitFor("dashboard") { app.destination == R.id.fragDashboard }
        // Both stored tokens must decode at the backend as the right kind and name the admin
        // account as subject.
        assertEquals("a-admin", backend.claims(app.storedToken, "access")?.get("sub"))
        assertEquals("a-admin", backend.claims(app.storedRefreshToken, "refresh")?.get("sub"))
        assertTrue(app.storedAccount!!.contains("\"email\":\"anna.admin@nordbau.example\""))
    }
}
