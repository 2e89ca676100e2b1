/*
 * Walks every entry point of the dashboard and its drawer in one logged-in test, after pointing
 * the admin's profile picture at a backend file. Each button or item is clicked and its
 * destination asserted. back() then returns to the dashboard and appends that screen's arguments
 * to opened, and later checks read preselections and legal types by position in that list. The
 * quick-start scanner is driven through typeSerial, which completes the scanner activity and hands
 * its result back to AcMain. Last, a cancelled long press keeps the local machine_instance rows,
 * and logout deletes them.
 */
package com.torsanex.dsa.ui

import android.app.Activity
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import coil.drawable.CrossfadeDrawable
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.database.main.Database
import com.torsanex.dsa.destination
import com.torsanex.dsa.navHost
import com.torsanex.dsa.pressBack
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.screen
import com.torsanex.dsa.texts
import com.torsanex.dsa.view
import com.torsanex.dsa.model.LegalType
import com.torsanex.dsa.model.MachinePreselection
import com.torsanex.dsa.view.DashboardButtonView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Dashboard and drawer: the account's name, company and picture and the synced badges; each dashboard button
 * and drawer item opens its screen (with its preselection or legal page), back returns; a serial typed into the
 * quick start's scanner opens that machine, an unknown one says "Machine not found"; the drawer logs out and clears
 * the local data.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @Test
    fun dashboardShowsAccountAndBadgesAndOpensEveryScreen() {
        // Set before launch so the header loads this image on first display.
        AppDriver.backend.find("accounts", "a-admin")!!["profileImageUrl"] = "file:img-machine"
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        // The header shows name and company; the badge labels count the relevant ticket and the
        // service request item.
        AppDriver.waitFor("account and badges") {
            main.view(R.id.headerLayout).texts() == listOf("Anna Albers", "Nordbau Recycling GmbH") &&
                // tk-1 is a relevant ticket; ri-1 is Anna's one service request item
                (main.view(R.id.btnMaintenance) as DashboardButtonView).label == "1" &&
                (main.view(R.id.btnService) as DashboardButtonView).label == "1"
        }
        AppDriver.later(1)
        AppDriver.waitFor("first-start sync done") { main.progressGone }
        AppDriver.waitFor("profile picture") {
            (main.view(R.id.ivProfilePic) as ImageView).drawable.let { (it as? CrossfadeDrawable)?.end ?: it } is BitmapDrawable
        }

        val list = R.id.fragMachineList
        // Every entry here goes through back(), so opened ends with ten bundles. The first four
        // come from the machine-list buttons, in the order the next assertion expects.
        listOf(R.id.btnQuickStart to list, R.id.btnMaintenance to list, R.id.btnSpareParts to list,
            R.id.btnPerformanceMonitoring to list, R.id.btnService to R.id.fragService, R.id.btnDocuments to R.id.fragDocuments,
            R.id.ivProfilePic to R.id.fragProfile, R.id.btnSelfService to R.id.fragSelfService,
            R.id.btnBell to R.id.bottomSheetDashboardTasks, R.id.btnUpdateData to R.id.dlgSuperSync).forEach { (button, screen) ->
            main.click(button)
            assertEquals(screen, main.destination)
            main.back()
        }
        // The same machine list screen gets a different preselection from each of the four
        // buttons.
        assertEquals(listOf(MachinePreselection.None, MachinePreselection.Maintenance, MachinePreselection.SpareParts,
            MachinePreselection.PerformanceMonitoring), opened.take(4).map { it?.get("preselection") })

        // Academy and feedback open no screen, only a dialog that is dismissed again.
        listOf(R.id.btnAcademy, R.id.btnFeedback).forEach {
            main.click(it)
            assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().any { t -> "Work in Progress" in t })
            ShadowDialog.getLatestDialog().dismiss()
        }

        // Cleared so the drawer's bundles are indexed from zero.
        opened.clear()
        listOf(R.id.btnMachines to list, R.id.btnMaintenance to list, R.id.btnSpareParts to list,
            R.id.btnPerformanceMonitoring to list, R.id.btnService to R.id.fragService, R.id.btnDocuments to R.id.fragDocuments,
            R.id.btnProfile to R.id.fragProfile, R.id.ivProfilePic to R.id.fragProfile, R.id.btnSelfService to R.id.fragSelfService,
            R.id.btnTerms to R.id.fragLegal, R.id.btnImprint to R.id.fragLegal, R.id.btnPrivacy to R.id.fragLegal,
            R.id.btnUpdateData to R.id.dlgSuperSync, R.id.btnCloseDrawer to R.id.fragDashboard).forEach { (item, screen) ->
            main.click(R.id.btnMenu)
            // Each item is reached through a freshly opened drawer.
            assertEquals(R.id.dlgDashboardDrawer, main.destination)
            main.click(item)
            assertEquals(screen, main.destination)
            // Closing the drawer already lands on the dashboard, so back() is skipped and adds no
            // bundle.
            if (screen != R.id.fragDashboard) main.back()
        }
        // After the clear, Terms, Imprint and Privacy are the 10th to 12th bundles (indices 9 to
        // 11), after the nine items before them.
        assertEquals(listOf(LegalType.Terms, LegalType.Imprint, LegalType.Privacy), opened.drop(9).take(3).map { it?.get("type") })

        (main.view(R.id.btnQuickStart) as DashboardButtonView).requireViewById<android.view.View>(R.id.btnEnd).performClick()
        // The end icon of the quick-start button starts the scanner for a result, and typeSerial
        // completes it.
        main.typeSerial("SN-1002")
        AppDriver.waitFor("scanned machine") { main.destination == R.id.fragMachineDetails }
        // Serial SN-1002 resolves to machine instance mi-2.
        assertEquals("mi-2", main.navHost.navController.currentBackStackEntry?.arguments?.getString("machineInstanceId"))
        main.back()
        (main.view(R.id.btnQuickStart) as DashboardButtonView).requireViewById<android.view.View>(R.id.btnEnd).performClick()
        main.typeSerial("SN-0000")
        // An unknown serial keeps the dashboard and shows a message instead of navigating.
        AppDriver.waitFor("not found") { "Machine not found" in main.window.decorView.texts() }

        // a long press on the dashboard asks before it clears the stored data; cancelled, the data stays
        main.view(R.id.content).performLongClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("Clear all local data?" in ask.window!!.decorView.texts())
        // The negative button cancels, and later(1) gives any queued work a chance to run before
        // the table is counted.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppDriver.later(1)
        val db = AppDriver.singleton(Database::class.java).openHelper.readableDatabase
        // The database is read directly through the singleton's open helper, bypassing the UI.
        assertTrue(db.query("select id from machine_instance").use { it.count } > 0)

        main.click(R.id.btnMenu)
        main.click(R.id.btnLogout)
        // later(1) lets the logout work run before waiting for the login screen.
        AppDriver.later(1)
        AppDriver.waitFor("login after logout") { main.destination == R.id.fragLogin }
        // The same database handle, opened before logout, now reads zero machine rows.
        assertEquals(0, db.query("select id from machine_instance").use { it.count })
    }

    /**
     * Arguments of each screen left through back(), in visiting order; an entry is null where the
     * screen had none.
     */
    private val opened = mutableListOf<android.os.Bundle?>()

    /** Back as the user presses it, after noting the arguments the screen got; a dialog that can't be cancelled is closed. */
    private fun AcMain.back() {
        opened += navHost.navController.currentBackStackEntry?.arguments
        // Back would not leave dlgSuperSync, so the stack is popped down to the dashboard, keeping
        // the dashboard itself (inclusive is false).
        if (destination == R.id.dlgSuperSync) navHost.navController.popBackStack(R.id.fragDashboard, false)
        else pressBack()
        // Waits until the dashboard is current again, so the next click starts from it.
        AppDriver.waitFor("dashboard again") { destination == R.id.fragDashboard }
    }

    /** Types [serial] into the scanner the dashboard started, whose result goes back as Android delivers it. */
    private fun AcMain.typeSerial(serial: String) {
        // Robolectric records an activity started for a result instead of running it. The scanner
        // is built from that recorded intent so it sees the same extras.
        val started = shadowOf(this).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(AcBarcodeScanner::class.java, started.intent).setup().get()
        // Manual input opens a dialog whose EditText takes the serial in place of a camera scan.
        scanner.requireViewById<android.view.View>(R.id.btnManualInput).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.ed)!!.setText(serial)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        // The scanner must have finished with RESULT_OK before its result is delivered.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        // Delivers the scanner's result intent against the original request, so AcMain handles it
        // as a returned activity result.
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        AppDriver.idle()
    }
}
