/*
 * Checks the bell badge, the tasks sheet and the activity log in one logged-in session against
 * AppDriver's backend. A protocol is seeded before launch so the log holds two entries. The bell
 * is opened once to reset its count. A ticket dated a minute ahead is then added, and a trip to
 * documents and back lets the dashboard sync it and draw the badge. Finally the sheet's second tab
 * must list its rows in order, and tapping the first must open maintenance for that machine.
 */
package com.torsanex.dsa.ui

import android.graphics.drawable.LayerDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.navHost
import com.torsanex.dsa.pressBack
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.screen
import com.torsanex.dsa.texts
import com.torsanex.dsa.view
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Tasks and activity log: the bell counts only tickets synced since it was last opened; its sheet lists the local
 * tasks, and the activity log pages the account's protocols from the API newest first; a tap opens the maintenance
 * screen of that machine (phone).
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTasksTest {
    @Test
    fun bellCountsNewTasksAndSheetListsTasksAndActivityLog() {
        AppDriver.backend.add("protocols", mutableMapOf("id" to "pr-2", "maintenanceTemplate" to mapOf("id" to "t-1"),
            "machineInstance" to mapOf("id" to "mi-1"), "createdBy" to mapOf("id" to "a-maint"), "createdAt" to "2026-12-12T09:00:00Z",
            "inspectedBy" to mapOf("id" to "a-inspector"), "inspectedAt" to "2026-12-12T12:00:00Z", "answers" to listOf<Any>()))
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        // later(1) followed by waiting for the progress bar to disappear lets the first-start sync
        // finish before the bell is judged.
        AppDriver.later(1)
        AppDriver.waitFor("first-start sync done") { main.progressGone }
        val bell = { (main.view(R.id.btnBell) as ImageView).drawable }
        main.click(R.id.btnBell)
        main.pressBack()
        AppDriver.waitFor("dashboard") { main.destination == R.id.fragDashboard }
        // With no new ticket, the bell's drawable is plain, not the LayerDrawable that carries a
        // badge.
        assertFalse(bell() is LayerDrawable)

        // a ticket created after the bell was opened, synced when the dashboard shows again
        AppDriver.backend.add("tickets", mutableMapOf("id" to "tk-2", "maintenanceTemplate" to mapOf("id" to "t-2"),
            "machineInstance" to mapOf("id" to "mi-1"), "priority" to "LOW", "createdBy" to mapOf("id" to "a-maint"),
            "createdAt" to OffsetDateTime.now().plusMinutes(1).toString(), "maintenanceTicketRelevant" to true))
        main.click(R.id.btnDocuments)
        main.pressBack()
        // The ticket's createdAt lies after the bell was opened, so it counts as new once synced.
        AppDriver.waitFor("badge on the bell") { main.destination == R.id.fragDashboard && bell() is LayerDrawable }

        main.click(R.id.btnBell)
        // Each call reads the recycler's current children, so the same lambda still works after
        // the tab switch rebuilds the rows.
        val rows = { (main.view(R.id.recycler) as RecyclerView).let { r -> (0 until r.childCount).map { r.getChildAt(it) } } }
        AppDriver.waitFor("tasks") { rows().map { it.texts() }.let { t -> t.any { "Weekly rotor check" in it } && t.any { "Fluid service" in it } } }
        (main.view(R.id.tabLayout) as TabLayout).getTabAt(1)!!.select()
        AppDriver.waitFor("activity log, newest first") {
            // take(2) compares only the first two texts of each row, the position number and the
            // person, in newest-first order.
            rows().map { it.texts().take(2) } == listOf(listOf("01", "Ida Ilgen"), listOf("02", "Anna Albers"))
        }
        rows().first().performClick()
        AppDriver.waitFor("maintenance") { main.destination == R.id.fragMaintenance }
        val args = main.navHost.navController.currentBackStackEntry!!.arguments!!
        // Comparing two pairs checks both navigation arguments in one assertion.
        assertEquals("mi-1" to "Maintenance - 01", args.getString("machineInstanceId") to args.getString("title"))
    }
}
