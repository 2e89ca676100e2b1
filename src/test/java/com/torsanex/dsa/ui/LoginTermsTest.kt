/*
 * Logs in twice as an account that has not accepted the terms, first denying them and then
 * accepting them. The account map from the backend is read directly, so acceptedTermsOfUseAt shows
 * whether each answer reached the server.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.network.logIn
import com.torsanex.dsa.network.storedToken
import com.torsanex.dsa.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in with terms not yet accepted: denying them goes back to login, accepting them opens the dashboard. */
@RunWith(RobolectricTestRunner::class)
class LoginTermsTest {
    @Test
    fun deniedThenAccepted() {
        val app = AppDriver.launch()
        val ida = AppDriver.backend.db.getValue("accounts").first { it["id"] == "a-inspector" }

        app.logIn("ida.inspector@nordbau.example", "Inspect#2024")
        waitFor("terms") { app.destination == R.id.dlgAcceptTerms }
        // While the terms are pending, the app stores no token.
        assertNull(app.storedToken)
        app.click(R.id.btnDeny)
        waitFor("login with snackbar") {
            app.destination == R.id.fragLogin && app.getString(R.string.snack_terms_not_accepted) in app.window.decorView.texts()
        }
        // Denying leaves the account's acceptance date unset.
        assertNull(ida["acceptedTermsOfUseAt"])

        app.logIn("ida.inspector@nordbau.example", "Inspect#2024")
        waitFor("terms again") { app.destination == R.id.dlgAcceptTerms }
        app.click(R.id.btnAccept)
        waitFor("dashboard") { app.destination == R.id.fragDashboard }
        assertNotNull(ida["acceptedTermsOfUseAt"])
        // The stored token is decoded as an access token, and its subject must be the inspector
        // account's id.
        assertEquals("a-inspector", AppDriver.backend.claims(app.storedToken, "access")?.get("sub"))
    }
}
