/*
 * Runs the full manual update after adding a spare part image record whose imageHash is a map
 * rather than text. It then checks the six rows: the first five succeed and the images step shows
 * a failure. The dialog stays open with a close button until that button is pressed.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Full manual update with one step failing (spare part images the app cannot read): failure row, close button. */
@RunWith(RobolectricTestRunner::class)
class SuperSyncFailureTest {
    @Test
    fun failingStepShowsFailureAndCloseButton() {
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        AppDriver.later(1)
        AppDriver.waitFor("first-start sync") { main.progressGone }
        AppDriver.backend.all("machinePartImages") += mutableMapOf("imageHash" to mapOf("no" to "text"), "machineInstanceIds" to listOf("mi-1"))
        main.click(R.id.btnUpdateData)
        AppDriver.waitFor("steps finished") { SuperSyncRows.of(main).let { it.size == 6 && it.none { r -> r.second == "running" } } }
        val rows = SuperSyncRows.of(main)
        // dropLast(1) leaves out the images step, which is last in both the labels and the rows.
        assertEquals(SuperSyncRows.LABELS.dropLast(1).map { it to "success" }, rows.dropLast(1))
        assertTrue(rows.last().toString(), rows.last().second.startsWith("failure: "))
        assertTrue(main.view(R.id.btnClose).isShown)
        // After later(4) the dialog is still shown, so a failure keeps it open rather than closing
        // it.
        AppDriver.later(4)
        assertEquals(R.id.dlgSuperSync, main.destination)
        main.click(R.id.btnClose)
        AppDriver.waitFor("closed") { main.destination == R.id.fragDashboard }
    }
}
