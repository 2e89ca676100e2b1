/*
 * Walks from the drawer's machine list to a mobile machine's service tickets and fills in a new
 * ticket. The form is first sent half empty to check the field errors. The title's solution search
 * is then driven by moving the main looper's clock, and a found article is opened and closed.
 * Finally the full form with a picked file is sent. The result is checked in the backend's ticket
 * list, whose rows are live maps, and in the ticket list on screen.
 */
package com.torsanex.dsa.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.network.storedToken
import com.torsanex.dsa.pressBack
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.view
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * New mobile ticket, from a mobile machine's ticket list: missing fields refused on their fields; the title searches
 * solutions once typing pauses; a solution opens its article with the token; send with topic, title, description and a
 * picked file creates the ticket at the stand-in (file uploaded first, next free number) and the open list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class MobileServiceNewTest {
    @Test
    fun searchSolutionsThenSendTicket() {
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        // Live list at the backend, so new tickets appear here without reloading.
        val tickets = AppDriver.backend.db.getValue("serviceTickets")
        main.click(R.id.btnMenu)
        main.click(R.id.btnMachines)
        waitFor("machine list") { "SN-1001" in main.view(R.id.machineRecycler).texts() }
        main.rows(R.id.machineRecycler).first { "SN-1001" in it.texts() }.performClick()
        waitFor("mobile machine") { main.destination == R.id.fragMachineDetails && main.view(R.id.btnService).isShown }
        main.view(R.id.btnService).requireViewById<View>(R.id.btnTitle).performClick()
        waitFor("open tickets") { "Rotor blade offer" in main.view(R.id.recycler).texts() }
        main.click(R.id.btnAddTicket)
        waitFor("new ticket") { main.destination == R.id.fragMobileServiceNew }

        // type and description missing: refused on those fields, nothing sent
        main.type(R.id.edTitle, "rotor blade")
        main.click(R.id.btnSend)
        fun error(id: Int) = (main.view(id) as TextInputLayout).error?.toString()
        assertEquals(main.getString(R.string.error_mandatory_field), error(R.id.tilType))
        assertNull(error(R.id.tilTitle))
        assertEquals(main.getString(R.string.error_mandatory_field), error(R.id.tilDescription))
        // The backend still holds three tickets, so nothing was sent.
        assertEquals(3, tickets.size)

        // the search waits for a pause in typing: the title's result is not shown yet (the empty title's may be, when a
        // background thread's SystemClock.sleep moved Robolectric's clock on)
        val titleResult = { main.solutions().let { "Rotor blades wear quickly" in it && "Hydraulic pump is loud" !in it } }
        // Right after typing, the title's result must not be shown yet.
        assertFalse(titleResult())
        // Moving the main clock 600 ms lets the typing pause pass so the search runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        waitFor("solutions", titleResult)
        main.rows(R.id.solutionRecycler).first { "Rotor blades wear quickly" in it.texts() }.performClick()
        waitFor("article") { main.destination == R.id.dlgSolutionArticle }
        AppDriver.idle()
        // The article URL carries the stored access token and the webview flag.
        assertEquals("https://web.portal.example/solutions/article/101?token=${main.storedToken}&isWebView=true",
            shadowOf(main.view(R.id.webView) as WebView).lastLoadedUrl)
        main.pressBack()
        waitFor("form again") { main.destination == R.id.fragMobileServiceNew }

        // The topic is chosen by its shown text, and the backend receives it as TECHNICAL_FAULT.
        main.type(R.id.edType, main.getString(R.string.technical_fault))
        main.type(R.id.edDescription, "Blades worn after 150 hours.")
        main.click(R.id.btnAddAppendix)
        // Its content, %PDF-1.4 blade, is 14 bytes, the size the ticket must report.
        val file = File(main.filesDir, "files/blade.pdf").apply { parentFile!!.mkdirs(); writeText("%PDF-1.4 blade") }
        // The attach button started an activity for result, and the test answers it with a
        // FileProvider URI to the file.
        val pick = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(main, "${main.packageName}.provider", file)))
        waitFor("picked file") { "blade.pdf" in main.view(R.id.attachmentItem).texts() }
        main.click(R.id.btnSend)
        // Each poll moves the main clock 200 ms so timed work on the main thread can finish.
        waitFor("ticket list again") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); main.destination == R.id.fragMobileService }
        val ticket = tickets.last()
        assertEquals(listOf("rotor blade", "Blades worn after 150 hours.", "TECHNICAL_FAULT", "mi-1", "blade.pdf", 14L),
            listOf("subject", "description", "requestTopic", "machineInstance", "attachmentFilename", "attachmentFileSize")
                .map { (ticket[it] as? Map<*, *>)?.get("id") ?: ticket[it] })
        // Stripping the file: prefix gives the key of the upload in the backend's files, whose
        // second part holds the bytes.
        val ref = (ticket["attachmentUrl"] as String).removePrefix("file:")
        assertEquals("%PDF-1.4 blade", AppDriver.backend.files.getValue(ref).second!!.decodeToString())
        // The ticket gets number 1043, which the open list then shows as Ticket #1043.
        assertEquals("1043", ticket["freshDeskTicketId"])
        waitFor("listed") { main.view(R.id.recycler).texts().containsAll(listOf("rotor blade", "Ticket #1043")) }
    }

    private fun AcMain.solutions() = view(R.id.solutionRecycler).texts()
    /**
     * Returns only the rows currently attached to the RecyclerView, in layout order.
     */
    private fun AcMain.rows(id: Int) = (view(id) as RecyclerView).let { r -> (0 until r.childCount).map(r::getChildAt) }
}
