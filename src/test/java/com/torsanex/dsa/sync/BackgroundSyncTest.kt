/*
 * Logs in and waits until the progress fragment appears under the current screen. It then waits
 * for each synced table to reach its expected row count and checks that three downloaded files are
 * non-empty. Next it finishes the activity, changes two records at the backend and launches again.
 * The second launch must open on the dashboard without progress and pick up the added machine
 * instance and the changed cart amount.
 */
package com.torsanex.dsa.sync

import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.R
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.database.main.Database
import com.torsanex.dsa.destination
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.screen
import com.torsanex.dsa.ui.Progress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * B5 background sync: the first dashboard after login runs the first-start sync behind the progress dialog and fills
 * the database and the files; a later dashboard runs the dashboard sync without the dialog and picks up new data.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundSyncTest {
    @Test
    fun firstDashboardFillsDatabaseLaterDashboardsSync() {
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        AppDriver.waitFor("progress dialog") { main.screen!!.childFragmentManager.fragments.any { it is Progress } }
        val db = AppDriver.singleton(Database::class.java)
        // Each call runs a fresh count query through Room's open helper, so the conditions passed
        // to waitFor see rows as they arrive.
        fun count(table: String) = db.openHelper.readableDatabase.query("select count(*) from $table").use { it.moveToFirst(); it.getLong(0) }
        // These are the row counts expected after the first-start sync of the seeded backend data.
        val synced = mapOf("machine_instance" to 2L, "machine" to 2L, "maintenance_template" to 2L, "maintenance_option" to 3L,
            "maintenance_ticket" to 1L, "maintenance_protocol" to 1L, "shopping_cart_item" to 1L, "repair_request_item" to 1L,
            "machine_part_image" to 1L, "maintenance_warning" to 1L)
        // Every table must match its count at the same time before the wait ends.
        AppDriver.waitFor("first-start sync") { synced.all { (table, n) -> count(table) == n } }
        AppDriver.later(1)
        AppDriver.waitFor("progress closed") { main.progressGone }
        val files = AppDriver.singleton(FilePathController::class.java)
        // Each file found by id and file type must hold data, not merely exist.
        listOf("m-shredder" to FileType.MachineImage, "EAB-100" to FileType.MachinePartImage, "w-1" to FileType.WarningImage)
            .forEach { (id, type) -> assertTrue("$type $id", files.getFile(id, type).length() > 0) }
        main.finish()

        // Adds a third machine instance, so machine_instance should go from 2 rows to 3 once the
        // next dashboard sync runs.
        AppDriver.backend.add("machineInstances", mutableMapOf("id" to "mi-3", "name" to "Crusher east", "serialNo" to "SN-1003",
            "mobile" to false, "machine" to mapOf("id" to "m-screen"), "company" to mapOf("id" to "c-nordbau")))
        AppDriver.backend.find("cartItems", "ci-1")!!["amount"] = 7L
        val later = AppDriver.launch()
        // The second launch goes straight to the dashboard and shows no progress dialog.
        assertEquals(R.id.fragDashboard, later.destination)
        assertTrue(later.progressGone)
        AppDriver.waitFor("dashboard sync") { count("machine_instance") == 3L }
        AppDriver.waitFor("cart amount") {
            // Reads only the first row, which is enough because shopping_cart_item holds one row
            // after the first sync.
            db.openHelper.readableDatabase.query("select amount from shopping_cart_item").use { it.moveToFirst(); it.getInt(0) } == 7
        }
    }
}
