/*
 * Follows one open ticket of a mobile machine from the list into its chat, then calls, replies
 * with two files and closes it. Tabs are switched with tab(), and each tab's list is found through
 * the service page fragment whose type argument matches the tab index. Waits that depend on the
 * progress dialog use the local until(), which moves the main clock on every poll, while the
 * others use waitFor. The reply and the closing are checked both at the backend and in the lists.
 */
package com.torsanex.dsa.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.model.MobileServicePageType
import com.torsanex.dsa.destination
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.pull
import com.torsanex.dsa.screen
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.view
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Mobile service tickets, from a mobile machine's details: its open and closed tickets on their tabs, by number; a ticket's
 * number as title, header (serial, topic, subject, agent) and chat with the ticket first; call opens the dialer; a reply with text and two
 * picked files (each uploaded first) shows in the chat; close moves the ticket to the closed tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // the ticket header and the reply bar leave the chat room on a tall phone only
class MobileServiceTicketsTest {
    @Test
    fun browseChatReplyCallAndClose() {
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        val db = AppDriver.backend.db
        main.click(R.id.btnMenu)
        main.click(R.id.btnMachines)
        waitFor("machine list") { "SN-1001" in main.view(R.id.machineRecycler).texts() }
        main.rows(R.id.machineRecycler).first { "SN-1001" in it.texts() }.performClick()
        waitFor("mobile machine") { main.destination == R.id.fragMachineDetails && main.view(R.id.btnService).isShown }
        main.view(R.id.btnService).requireViewById<View>(R.id.btnTitle).performClick()
        waitFor("open tickets") { main.page(0).texts().contains("Rotor blade offer") }
        // The open tab holds no closed ticket and shows the open one by its number.
        assertTrue("Display flickers" !in main.page(0).texts() && "Ticket #1041" in main.page(0).texts())
        main.tab(1)
        waitFor("closed tickets") { main.page(1).texts().let { "Display flickers" in it && "Rotor blade offer" !in it } }
        main.tab(0)
        waitFor("open tab") { main.page(0).isShown }
        // Rows come from the open page's list, since each tab has its own list with the same id.
        main.rows(R.id.recycler, main.page(0)).first { "Rotor blade offer" in it.texts() }.performClick()

        until("ticket chat") { main.destination == R.id.fragMobileServiceDetails && "Dear Ms Albers, please find our offer attached." in main.chat() }
        assertTrue(main.screen!!.requireView().texts().containsAll(listOf("SN-1001", "Spare part offer", "Rotor blade offer", "Sven Service")))
        // The toolbar title is the ticket number with a leading #.
        assertEquals("#1041", main.binding.toolbar.title.toString())
        // The ticket's own text comes before the agent's answer.
        assertEquals(listOf("Please send an offer for new rotor blades.", "Dear Ms Albers, please find our offer attached."),
            main.chat().filter { it.startsWith("Please send") || it.startsWith("Dear") })

        main.click(R.id.btnCall)
        // ACTION_DIAL only opens the dialer with the number filled in, and the number is read from
        // the URI's scheme-specific part.
        shadowOf(main.application).nextStartedActivity.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("+49 5405 0000", it.data!!.schemeSpecificPart)
        }

        val files = listOf("drawing.pdf" to "%PDF-1.4 part drawing", "wear.png" to "worn blade photo")
        // The strip of picked files, read again after each pick.
        val strip = main.view(R.id.attachmentRecycler) as RecyclerView
        files.forEachIndexed { i, (name, content) ->
            main.click(R.id.btnAddAttachment)
            val file = File(main.filesDir, "files/$name").apply { parentFile!!.mkdirs(); writeText(content) }
            val pick = shadowOf(main).nextStartedActivityForResult
            // Each pick goes through the document picker, which the test answers with a
            // FileProvider URI.
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
            shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                Intent().setData(FileProvider.getUriForFile(main, "${main.packageName}.provider", file)))
            // After pick i the strip holds i + 1 files, for example 2 after the second.
            waitFor("picked $name") { strip.adapter!!.itemCount == i + 1 }
            // Scrolls so the new item is laid out before its name is looked for.
            strip.scrollToPosition(i)
            waitFor("$name shown") { name in strip.texts() }
        }
        main.type(R.id.edInput, "Offer accepted, see drawing.")
        main.click(R.id.btnSendMessage)
        // chatEnd scrolls to the last message first, so the reply's rows are laid out.
        until("reply in the chat") { main.chatEnd().chat().containsAll(listOf("Offer accepted, see drawing.") + files.map { it.first }) }
        // Sending clears both the input and the picked files.
        assertEquals("", (main.view(R.id.edInput) as EditText).text.toString())
        assertEquals(0, strip.adapter!!.itemCount)
        // The newest conversation row at the backend belongs to this ticket, and each attachment's
        // uploaded bytes must match the file picked under that name.
        val reply = db.getValue("conversations").last()
        assertEquals("st-1", reply["_ticket"])
        assertEquals(files, (reply["attachments"] as List<*>).map { a ->
            (a as Map<*, *>)["name"] to AppDriver.backend.files.getValue((a["attachmentUrl"] as String).removePrefix("file:")).second!!.decodeToString()
        })

        // blank input once the sent files are cleared: nothing goes out
        main.click(R.id.btnSendMessage)
        // With nothing to send, no progress is shown.
        assertTrue(main.progressGone)

        main.click(R.id.btnCloseTicket)
        val ticket = db.getValue("serviceTickets").first { it["id"] == "st-1" }
        // The ticket row is a live map, polled until the backend sets it closed.
        until("closed at the stand-in") { ticket["status"] == "CLOSED" }
        main.onBackPressedDispatcher.onBackPressed()
        waitFor("ticket list") { main.destination == R.id.fragMobileService }
        main.tab(1)
        // Each page is pulled before it is read, so it shows the changed state.
        main.page(1).pull()
        waitFor("closed now") { main.page(1).texts().containsAll(listOf("Display flickers", "Rotor blade offer")) }
        main.tab(0)
        main.page(0).pull()
        waitFor("not open anymore") { "Rotor blade offer" !in main.page(0).texts() }
    }

    /** The list of the service tab [index] (0 open, 1 closed). */
    private fun AcMain.page(index: Int): View = screen!!.childFragmentManager.fragments.filterIsInstance<FragMobileServicePage>()
        .first { it.arguments?.getSerializable(FragMobileServicePage.ARG_TYPE) == MobileServicePageType.entries[index] }
        .requireView().requireViewById<View>(R.id.recycler)

    private fun AcMain.tab(index: Int) {
        (view(R.id.tabLayout) as TabLayout).getTabAt(index)!!.select()
        AppDriver.later(1)
    }

    /** Waits while letting the main clock run, so that the progress dialog's minimum time passes. */
    private fun until(what: String, cond: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); cond() }

    /**
     * Scrolls to the last item and returns the activity, so chat() can follow in one chain.
     */
    private fun AcMain.chatEnd() = apply { (view(R.id.recycler) as RecyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) } }
    /**
     * Trimmed, so message texts compare without surrounding whitespace.
     */
    private fun AcMain.chat() = (view(R.id.recycler) as RecyclerView).texts().map { it.trim() }
    /**
     * root defaults to the view with this id, so pass a page's list to read that tab's rows.
     */
    private fun AcMain.rows(id: Int, root: View = view(id)) = (root as RecyclerView).let { r -> (0 until r.childCount).map(r::getChildAt) }
}
