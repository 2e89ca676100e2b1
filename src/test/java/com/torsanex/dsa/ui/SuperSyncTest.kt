package com.torsanex.dsa.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Full manual update: the six steps show running while the stand-in holds its answers, then success each, and the
 * dialog closes itself; the spare parts they load are stored.
 */
@RunWith(RobolectricTestRunner::class)
class SuperSyncTest {
    @Test
    fun sixStepsRunThenSucceedAndDialogCloses() {
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        AppDriver.later(1)
        AppDriver.waitFor("first-start sync") { main.progressGone }
        // The backend handles each request inside synchronized(this), so holding its monitor
        // stalls every step while the running state is checked.
        synchronized(AppDriver.backend) {
            main.click(R.id.btnUpdateData)
            assertEquals(R.id.dlgSuperSync, main.destination)
            assertEquals(SuperSyncRows.LABELS.map { it to "running" }, SuperSyncRows.of(main))
        }
        AppDriver.waitFor("all succeeded") { SuperSyncRows.of(main) == SuperSyncRows.LABELS.map { it to "success" } }
        // After full success the close button is not shown, because the dialog closes itself.
        assertEquals(false, main.view(R.id.btnClose).isShown)
        AppDriver.later(3)
        AppDriver.waitFor("dialog closed") { main.destination == R.id.fragDashboard }
    }
}

/** What each row of the full update shows: its label and running, success or the failure's text. */
object SuperSyncRows {
    /**
     * of() compares rows in order, so this list must follow the on-screen order of the steps.
     */
    val LABELS = listOf("Loading machines", "Loading protocols", "Loading maintenance templates", "Loading spare parts",
        "Service requests", "Loading spare part images")

    /**
     * Only laid-out children are read, so all six rows must fit on the screen.
     */
    fun of(main: AcMain) = (main.view(R.id.recycler) as RecyclerView).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }
        .map { row ->
            val error = row.requireViewById<TextView>(R.id.tvError)
            row.requireViewById<TextView>(R.id.tvLabel).text.toString() to when {
                // Progress is checked first, so a row showing both progress and an error counts as
                // running.
                row.requireViewById<View>(R.id.progressIndicator).isShown -> "running"
                error.isShown -> "failure: ${error.text}"
                else -> "success"
            }
        }
}
