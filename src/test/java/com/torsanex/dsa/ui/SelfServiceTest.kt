/*
 * Checks that opening self-service loads the portal in the WebView. The URL must carry the token
 * login stored in shared preferences as a query parameter, along with the WebView flag.
 */
package com.torsanex.dsa.ui

import android.webkit.WebView
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Self-service: the portal loads in the WebView with the stored token. */
@RunWith(RobolectricTestRunner::class)
class SelfServiceTest {
    @Test
    fun portalLoadsWithStoredToken() {
        val app = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        // Read after login; the !! fails the test when no token was stored.
        val token = app.getSharedPreferences("tokenstore.prefs", 0).getString("key.token", null)!!
        app.click(R.id.btnSelfService)
        waitFor("self-service") { app.destination == R.id.fragSelfService }
        assertEquals("https://web.selfservice.example/solutions/overview?token=$token&isWebView=true",
            shadowOf(app.view(R.id.webView) as WebView).lastLoadedUrl)
    }
}
