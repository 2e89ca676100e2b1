package com.torsanex.dsa.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.screen
import com.torsanex.dsa.texts
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Send a service request: a CUSTOMER_ADMIN sends the items of the Requests tab after confirming; the stand-in
 * creates the request from them, the items are cleared on the device and the request is in the History tab;
 * sending again with no items gives the "no items" snackbar and creates nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SendServiceRequestTest {
    @Test
    fun sendClearsItemsThenEmptyListIsRefused() {
        // This is the backend's own list, so later size checks see the requests the send adds to
        // it.
        val requests = AppDriver.backend.all("repairRequests")
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        // as a user, who can go on once the first-start sync's progress has gone (the lists then show its data)
        waitFor("first-start sync") { main.progressGone }
        main.click(R.id.btnService)
        waitFor("service") { main.destination == R.id.fragService }
        // ViewPager2's FragmentStateAdapter tags its page fragments "f" plus the position, so "f1"
        // is the Requests tab.
        fun list(page: Int) = main.screen!!.childFragmentManager.findFragmentByTag("f$page")!!.requireView()
            .requireViewById<RecyclerView>(R.id.recycler)
        (main.view(R.id.tabLayout) as TabLayout).getTabAt(1)!!.select()
        // The menu item is awaited too, because clicking it while it is hidden does nothing.
        waitFor("requests tab") { "Shredder north" in list(1).texts() && main.binding.toolbar.menu.findItem(R.id.btnSendOrder)?.isVisible == true }

        shadowOf(main).clickMenuItem(R.id.btnSendOrder)
        assertTrue(main.getString(R.string.send_service_request_title) in ShadowDialog.getLatestDialog().window!!.decorView.texts())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Two requests means the seeded one plus the new one. The "sent" dialog is awaited as
        // well, since the test clicks its button next.
        waitFor("sent") { AppDriver.later(1); requests.size == 2 && main.getString(R.string.send_service_request) in ShadowDialog.getLatestDialog().window!!.decorView.texts() }
        val sent = requests.last()
        // The number is one above the highest seeded number, which gives 2. ri-1 is the only item
        // that was in the Requests tab.
        assertEquals(listOf(2L, listOf("ri-1")), listOf(sent["requestNumber"], sent["_items"]))
        waitFor("items cleared") { "Shredder north" !in list(1).texts() }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        (main.view(R.id.tabLayout) as TabLayout).getTabAt(2)!!.select()
        // The second title argument is empty, so only the prefix holding the number "2" is
        // compared.
        waitFor("history lists it") { list(2).texts().any { it.startsWith(main.getString(R.string.service_history_title, "2", "")) } }

        (main.view(R.id.tabLayout) as TabLayout).getTabAt(1)!!.select()
        AppDriver.idle()
        shadowOf(main).clickMenuItem(R.id.btnSendOrder)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("no items snackbar") { AppDriver.later(1); main.getString(R.string.error_no_repair_request_items) in main.window.decorView.texts() }
        // Still two: the empty send added nothing.
        assertEquals(2, requests.size)
    }
}
