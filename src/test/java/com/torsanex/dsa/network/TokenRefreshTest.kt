package com.torsanex.dsa.network

import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Token refresh: the dashboard's AuthController.refresh() stores a new token set; an expired token on an authenticated
 * call is refreshed by the JWT interceptor through SynchronousApi and the call retried with the new token.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    @Test
    fun dashboardRefreshThenExpiredTokenRefreshed() {
        val backend = AppDriver.backend
        val app = AppDriver.launch()
        val stored = StoredRefreshTokens(app)
        app.logIn("anna.admin@nordbau.example", "Admin#2024")
        // Two distinct tokens: the login's and the dashboard refresh's.
        waitFor("dashboard refreshed the login's tokens") { app.firstStartDone && stored.all.distinct().size == 2 }
        assertEquals(stored.all.last(), app.storedRefreshToken)
        // claims gives null for an expired token, which is how the expiry below is detected.
        assertNotNull(backend.claims(app.storedToken, "access"))

        // the account screen's refresh stores a token the stand-in issued already expired
        backend.tokenTtl = -60
        app.click(R.id.ivProfilePic)
        app.click(R.id.btnAccountInfo)
        waitFor("expired token stored") {
            stored.all.distinct().size == 3 && app.view(R.id.edFirstname).texts() == listOf("Anna")
        }
        assertNull(backend.claims(app.storedToken, "access"))
        // Restored so the interceptor's refresh gets a valid token and the retry can succeed.
        backend.tokenTtl = 3600

        val me = backend.db.getValue("accounts").first { it["id"] == "a-admin" }
        app.type(R.id.edFirstname, "Annika")
        app.click(R.id.btnSave)
        waitFor("saved with a refreshed token") { me["givenName"] == "Annika" }
        // A fourth distinct token shows the save went through a refresh, not through the expired
        // token.
        waitFor("new token set stored") { stored.all.distinct().size == 4 }
        assertNotEquals(null, backend.claims(app.storedToken, "access"))
        // Still on the account screen: the refresh did not log out.
        assertEquals(R.id.fragAccountInfo, app.destination)
    }
}
