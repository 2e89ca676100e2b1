/*
 * Checks the service history screen against the test backend, which is seeded with repair requests
 * numbered 2 to 4. The test logs in, opens the service screen's third tab and checks the row
 * order, both when scrolled to the top and at the end. It then taps the newest row twice, before
 * and after the backend is stopped, and expects the same PDF each time.
 */
package com.torsanex.dsa.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.screen
import com.torsanex.dsa.texts
import com.torsanex.dsa.view
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * History: the History tab lists every service request, newest first; a tap opens the request's PDF with ACTION_VIEW,
 * fetched once: with the stand-in gone it still opens from the device.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceHistoryTest {
    @Test
    fun historyListsAllAndOpensPdf() {
        (2..4).forEach { n ->
            AppDriver.backend.add("repairRequests", mutableMapOf("id" to "rr-$n", "requestNumber" to n.toLong(),
                "createdBy" to mapOf("id" to "a-admin"), "createdAt" to "2026-12-0${n}T10:00:00Z", "company" to mapOf("id" to "c-nordbau"),
                "affectedMachineInstances" to listOf(mapOf("id" to "mi-2")), "repairType" to "STANDARD", "_items" to listOf<String>()))
        }
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        // Registers an activity that accepts ACTION_VIEW for content-scheme PDFs, so the app's
        // view intent has a target to resolve to.
        shadowOf(main.packageManager).addActivityIfNotPresent(ComponentName("viewer", "viewer.Pdf"))
        shadowOf(main.packageManager).addIntentFilterForActivity(ComponentName("viewer", "viewer.Pdf"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/pdf"); addDataScheme("content") })
        main.click(R.id.btnService)
        waitFor("service") { main.destination == R.id.fragService }
        (main.view(R.id.tabLayout) as TabLayout).getTabAt(2)!!.select()
        // Looks the tab's page fragment up by tag "f2", which pairs with tab index 2. Each lambda
        // re-queries on every call, so it never holds a stale view.
        val list = { main.screen!!.childFragmentManager.findFragmentByTag("f2")!!.requireView().requireViewById<RecyclerView>(R.id.recycler) }
        // Keeps only children that have a tvId, so rows of other layouts in the list are skipped.
        val rows = { (0 until list().childCount).map { list().getChildAt(it) }.filter { it.findViewById<View?>(R.id.tvId) != null } }
        val ids = { rows().map { it.requireViewById<View>(R.id.tvId).texts().single() } }
        waitFor("history") { ids() == listOf("4", "3", "2") }
        // Request 1 is not among the seeded ones; it only appears once the list is scrolled to its
        // last position.
        list().scrollToPosition(list().adapter!!.itemCount - 1)
        waitFor("oldest request") { ids().last() == "1" }
        list().scrollToPosition(0)
        waitFor("back on top") { ids().first() == "4" }
        assertTrue("Anna Albers" in rows()[0].texts())

        @Suppress("DEPRECATION")
        fun open(): Intent {
            // Drains every activity started earlier, so the peek below can only see the one this
            // click starts.
            while (shadowOf(main.application).nextStartedActivity != null) Unit
            rows()[0].performClick()
            waitFor("pdf opened") { AppDriver.later(1); shadowOf(main.application).peekNextStartedActivity() != null }
            // The started activity carries the view intent as EXTRA_INTENT, so the test unwraps it
            // before checking it.
            val view = shadowOf(main.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(listOf(Intent.ACTION_VIEW, "application/pdf"), listOf(view.action, view.type))
            assertEquals("content://com.torsanex.dsa.provider/files/repair_request_pdf/rr-4", view.data.toString())
            // The PDF must already be written under filesDir, which is what lets the second open
            // work offline.
            assertTrue(File(main.filesDir, "files/repair_request_pdf/rr-4").readText().startsWith("%PDF"))
            return view
        }
        val first = open()
        // With the backend stopped, the second tap must return the same URI, so it is served from
        // the stored file.
        AppDriver.backend.stop()
        assertEquals(first.data, open().data)
    }
}
