/*
 * Opens a machine's maintenance history, taps a protocol twice and checks that each tap starts a
 * PDF viewer on a content URI. A viewer activity with a matching filter is registered first so the
 * view intent resolves. Started intents are drained before the first tap so that only the tap's
 * own intent is read. The first tap must leave the PDF in app storage, and the second must open it
 * even after the backend's protocols are cleared.
 */
package com.torsanex.dsa.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.maintenanceList
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.row
import com.torsanex.dsa.model.MaintenancePageType
import com.torsanex.dsa.texts
import com.torsanex.dsa.until
import com.torsanex.dsa.view
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Maintenance history: the History tab lists the machine's protocols; a tap downloads the protocol PDF and opens
 * it with ACTION_VIEW; a second tap opens the stored file without downloading it again.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceHistoryTest {
    @Test
    fun listDownloadAndOpenPdf() {
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        until("first-start sync") { main.progressGone }
        // Without an activity and filter for content PDFs, a view intent would have nowhere to go.
        shadowOf(main.packageManager).addActivityIfNotPresent(ComponentName("viewer", "viewer.Pdf"))
        shadowOf(main.packageManager).addIntentFilterForActivity(ComponentName("viewer", "viewer.Pdf"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/pdf"); addDataScheme("content") })
        main.click(R.id.btnMaintenance)
        until("machine list") { "SN-1002" in main.view(R.id.machineRecycler).texts() }
        (main.view(R.id.machineRecycler) as RecyclerView).row("SN-1002")!!.performClick()
        until("maintenance") { main.destination == R.id.fragMaintenance }
        (main.view(R.id.tabLayout) as TabLayout).getTabAt(2)!!.select()
        val protocol = { main.history().row("Fluid service") }
        // Waits until the row also shows the expected person's name, so it is fully bound before
        // the tap.
        until("protocol listed") { protocol()?.texts()?.contains("Anna Albers") == true }

        // Empties the queue of started activities so assertOpened reads only the intent from the
        // next tap.
        while (shadowOf(main.application).nextStartedActivity != null) Unit
        protocol()!!.performClick()
        main.assertOpened()
        // The download is stored under the protocol's id, pr-1, and its body must start like a PDF
        // and contain that id.
        val pdf = File(main.filesDir, "files/maintenance_protocol_pdf/pr-1")
        assertTrue(pdf.readText().startsWith("%PDF") && "pr-1" in pdf.readText())

        // stored once: the second tap opens the file although the stand-in no longer serves it
        AppDriver.backend.db.getValue("protocols").clear()
        protocol()!!.performClick()
        main.assertOpened()
    }

    private fun AcMain.assertOpened() {
        var started: Intent? = null
        // Keeps the first started intent that shows up while polling.
        until("viewer started") { shadowOf(application).nextStartedActivity?.also { started = it } != null }
        @Suppress("DEPRECATION")
        val view = started!!.takeIf { it.action != Intent.ACTION_CHOOSER } ?: started!!.getParcelableExtra(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
        assertEquals("content", view.data!!.scheme)
    }

    private fun AcMain.history() = maintenanceList(MaintenancePageType.History)
}
