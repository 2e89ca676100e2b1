/*
 * Drives the performance-monitoring flow through the UI. It first adds a mobile machine instance
 * whose machine has no dashboard, then logs in and opens machines from the performance list and
 * from quick start. For a machine with a dashboard, the WebView must first load the access-token
 * page with token headers. After the page-finished callback is fired by hand, it must load the
 * dashboard URL carrying that same token. The machine without a dashboard must show the no-data
 * text and stay on the list, and so must its details' performance tab. tapRow waits for a row,
 * clicks it and idles, so the next check sees the navigation.
 */
package com.torsanex.dsa.ui

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.view
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Performance monitoring: a mobile machine from the dashboard's performance list opens the WebView on the
 * access-token page with the machine's token as header, then on the dashboard URL with the token; a mobile machine
 * without a dashboard leaves the list with an error, and its details' performance tab says there is no data.
 */
@RunWith(RobolectricTestRunner::class)
class PerformanceMonitoringTest {
    @Test
    fun dashboardWithTokenOrNoData() {
        // Added before launch, so the instance is in the backend data before any machine list is
        // loaded.
        AppDriver.backend.db.getValue("machines") += mutableMapOf("id" to "m-nodash", "machineType" to "Shredder S-200")
        AppDriver.backend.db.getValue("machineInstances") += mutableMapOf("id" to "mi-4", "name" to "Shredder south",
            "serialNo" to "SN-1004", "mobile" to true, "machine" to mapOf("id" to "m-nodash"), "company" to mapOf("id" to "c-nordbau"))
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        main.click(R.id.btnPerformanceMonitoring)
        main.tapRow("SN-1001")
        AppDriver.waitFor("dashboard screen") { main.destination == R.id.fragPerformanceMonitoring }
        val web = shadowOf(main.view(R.id.webView) as WebView)
        val access = "https://grafana.dsa.example/tenant/auth/accessToken"
        assertEquals(access, web.lastLoadedUrl)
        val token = web.lastAdditionalHttpHeaders["Access-Token"]!!
        assertEquals("true", web.lastAdditionalHttpHeaders["Mobile-Machine"])
        // The token has dot-separated parts. The middle one is decoded as URL-safe Base64 and must
        // name instance mi-1, the instance behind row SN-1001.
        assertTrue(String(Base64.getUrlDecoder().decode(token.split('.')[1])).contains("\"machineInstanceId\":\"mi-1\""))
        // The shadow WebView loads no real page, so the client's onPageFinished is called by hand
        // with the access URL. Only after that is the dashboard URL expected.
        web.webViewClient.onPageFinished(main.view(R.id.webView) as WebView, access)
        AppDriver.waitFor("dashboard url") { web.lastLoadedUrl == "https://grafana.dsa.example/d/s440-m?var-auth=$token" }

        main.onBackPressedDispatcher.onBackPressed()
        main.type(R.id.edSearch, "SN-1004")
        main.tapRow("SN-1004")
        AppDriver.waitFor("no data") { "No performance data available" in main.window.decorView.texts() }
        // Checked once the text has appeared: the error leaves the user on the machine list
        // instead of opening the dashboard screen.
        assertEquals(R.id.fragMachineList, main.destination)
        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitFor("dashboard") { main.destination == R.id.fragDashboard }
        main.click(R.id.btnQuickStart)
        main.type(R.id.edSearch, "SN-1004")
        main.tapRow("SN-1004")
        AppDriver.waitFor("details") { main.destination == R.id.fragMachineDetails && main.view(R.id.btnPerformance).isShown }
        main.view(R.id.btnPerformance).requireViewById<View>(R.id.btnTitle).performClick()
        AppDriver.waitFor("no data") { "No performance data available" in main.window.decorView.texts() }
    }

    private fun AcMain.tapRow(text: String) {
        AppDriver.waitFor("row $text") { text in view(R.id.machineRecycler).texts() }
        val r = view(R.id.machineRecycler) as RecyclerView
        (0 until r.childCount).map(r::getChildAt).first { text in it.texts() }.performClick()
        AppDriver.idle()
    }
}
