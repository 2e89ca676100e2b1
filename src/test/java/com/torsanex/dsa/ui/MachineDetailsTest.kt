package com.torsanex.dsa.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.navHost
import com.torsanex.dsa.texts
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Machine details, from the drawer's machine list: a mobile machine's data (brand, type, year, tags, IMEI, phone,
 * chassis, engine, reservation), its performance and mobile service tabs; next to a stationary one (name, no mobile
 * data), its maintenance, service, spare parts and documents tabs (search by name); previous back, replacing the entry.
 */
@RunWith(RobolectricTestRunner::class)
class MachineDetailsTest {
    @Test
    fun detailsTabsAndPreviousNext() {
        // Set before launch so the first sync carries the phone and the reservation into the
        // details.
        AppDriver.backend.db.getValue("machineInstances").first { it["id"] == "mi-1" }.putAll(mapOf("phone" to "+49 170 5550123",
            "currentReservation" to mapOf("id" to "r-1", "reservedTo" to "2026-12-31", "company" to mapOf("id" to "c-nordbau"))))
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        main.click(R.id.btnMenu)
        main.click(R.id.btnMachines)
        AppDriver.waitFor("machine list") { "SN-1001" in main.view(R.id.machineRecycler).texts() }
        (main.view(R.id.machineRecycler) as RecyclerView).let { r ->
            (0 until r.childCount).map(r::getChildAt).first { "SN-1001" in it.texts() }.performClick()
        }
        AppDriver.waitFor("mobile machine") { "CH-77" in main.texts() }
        assertTrue(main.texts().containsAll(listOf("SN-1001", "Eggersmann", "Shredder S-440", "2021-05-01", "Hall 1",
            "356938035643809", "+49 170 5550123", "Volvo D13", "EN-5521", "Nordbau Recycling GmbH", "02")))
        // The mobile machine's details leave this text out.
        assertFalse("Shredder north" in main.texts())
        main.opens(R.id.btnPerformance, R.id.fragPerformanceMonitoring)
        main.opens(R.id.btnService, R.id.fragMobileService)

        // Next leads from the first machine to the one labelled 02.
        main.toMachine(R.id.btnNext, "02")
        AppDriver.waitFor("next machine") { "Drum screen" in main.texts() }
        assertTrue(main.texts().containsAll(listOf("02", "Screen T-60", "2019-03-15", "SN-1001")))
        // The stationary machine shows no IMEI and hides the performance tab.
        assertFalse("356938035643809" in main.texts() || main.view(R.id.btnPerformance).isShown)
        main.opens(R.id.btnMaintenance, R.id.fragMaintenance)
        main.opens(R.id.btnService, R.id.fragMachineService)
        main.opens(R.id.btnSpareParts, R.id.fragSpareParts)
        main.opens(R.id.btnDocuments, R.id.fragFiles) {
            // The documents tab passes the machine's name as its search string.
            assertEquals("Drum screen", FragFilesArgs.fromBundle(main.navHost.navController.currentBackStackEntry!!.arguments!!).searchString)
        }

        main.toMachine(R.id.btnPrev, "SN-1001")
        AppDriver.waitFor("previous machine") { "CH-77" in main.texts() }
        // One back returns straight to the list, so previous and next replaced the details entry
        // instead of stacking new ones.
        main.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitFor("back to the list") { main.destination == R.id.fragMachineList }
    }

    private fun AcMain.texts() = window.decorView.texts()

    /** Taps [button] once it names the [machine] it leads to, as a user does (the details, shown anew, look it up first). */
    private fun AcMain.toMachine(button: Int, machine: String) {
        // Waits until the button shows only the target's label, because tapping earlier could
        // follow the lookup made for the previous details.
        AppDriver.waitFor("button to $machine") { view(button).texts() == listOf(machine) }
        click(button)
    }

    /** Taps the details tab [tab], expects [destination], then goes back to the details. */
    private fun AcMain.opens(tab: Int, destination: Int, check: () -> Unit = {}) {
        // The tap goes to the tab's title view, not to the tab container.
        view(tab).requireViewById<View>(R.id.btnTitle).performClick()
        AppDriver.waitFor("tab to ${resources.getResourceEntryName(destination)}") { this.destination == destination }
        check()
        onBackPressedDispatcher.onBackPressed()
        // Also waiting for tvId to be shown keeps the next tap off a details screen that is not
        // laid out yet.
        AppDriver.waitFor("details again") { this.destination == R.id.fragMachineDetails && view(R.id.tvId).isShown }
    }
}
