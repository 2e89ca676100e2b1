/*
 * Tests the register screen's WebView. A portal cookie is set before the screen opens, and once it
 * is open the cookie must be gone and the register start URL loaded. The test then calls the
 * client's shouldOverrideUrlLoading directly with hand-built requests. A portal page must not be
 * overridden and the screen stays. A URL on another host must be overridden and lead back to
 * login.
 */
package com.torsanex.dsa.ui

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Register: the portal's register page opens without old cookies; links inside the portal stay, the redirect out closes it. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    /**
     * A minimal main-frame GET request; only the URL differs between the two calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun portalPageThenRedirectCloses() {
        val app = AppDriver.launch()
        CookieManager.getInstance().setCookie("https://web.portal.example", "session=earlier")

        app.click(R.id.btnRegister)
        waitFor("register screen") { app.destination == R.id.fragRegister }
        val web = app.view(R.id.webView) as WebView
        assertEquals("https://web.portal.example/register/start?navigatedFromMobile=true", shadowOf(web).lastLoadedUrl)
        assertNull(CookieManager.getInstance().getCookie("https://web.portal.example"))

        val client = shadowOf(web).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://web.portal.example/register/details")))
        // Idles so any navigation the call posted has run before the destination is checked.
        AppDriver.idle()
        assertEquals(R.id.fragRegister, app.destination)

        assertTrue(client.shouldOverrideUrlLoading(web, request("https://app.portal.example/register/success")))
        waitFor("back on login") { app.destination == R.id.fragLogin }
    }
}
