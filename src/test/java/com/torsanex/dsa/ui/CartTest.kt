/*
 * Seeds a second cart item, logs in as the admin and opens the cart. Plus then minus must change
 * ci-1 at the backend and in its count view, and a confirmed delete must remove ci-2. The note
 * dialog must store a trimmed comment on the account. Sending must create one order with that note
 * and the remaining item, empty the backend cart and, after the sent dialog closes, show the
 * empty-cart text.
 */
package com.torsanex.dsa.ui

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.texts
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Cart, reached through the spare-parts machine list's cart icon: plus and minus change an item's amount at the
 * stand-in, delete removes an item, the order note is saved, and send (as customer admin) orders the cart with its
 * note, empties it and shows the "cart sent" dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CartTest {
    @Test
    fun amountsDeleteNoteAndSend() {
        val backend = AppDriver.backend
        // ci-2 appears in the list as Hydraulic pump, next to ci-1's Rotor blade.
        backend.add("cartItems", mutableMapOf("id" to "ci-2", "machinePart" to mapOf("id" to "p-2"), "amount" to 1L,
            "createdBy" to mapOf("id" to "a-admin")))
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        AppDriver.later(1)
        waitFor("first-start sync") { main.progressGone }
        main.click(R.id.btnSpareParts)
        waitFor("machine list") { main.destination == R.id.fragMachineList }
        shadowOf(main).clickMenuItem(R.id.btnGoToCart)
        val list = { main.view(R.id.recycler) as RecyclerView }
        waitFor("cart") { main.destination == R.id.fragRequestSpareParts && list().texts().containsAll(listOf("Rotor blade", "Hydraulic pump")) }
        // Reads an item's amount at the backend. It is null once the item is gone.
        val amount = { id: String -> backend.find("cartItems", id)?.get("amount") }

        list().row("Rotor blade").requireViewById<View>(R.id.btnPlus).performClick()
        // ci-1 starts at 4, so plus gives 5 both at the backend and in tvCount.
        waitFor("plus") { amount("ci-1") == 5L && list().row("Rotor blade").count() == "5" }
        list().row("Rotor blade").requireViewById<View>(R.id.btnMinus).performClick()
        waitFor("minus") { amount("ci-1") == 4L && list().row("Rotor blade").count() == "4" }

        list().row("Hydraulic pump").requireViewById<View>(R.id.btnDelete).performClick()
        main.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The delete counts only when the backend has lost ci-2 and the list no longer shows it.
        waitFor("deleted") { backend.find("cartItems", "ci-2") == null && "Hydraulic pump" !in list().texts() }

        shadowOf(main).clickMenuItem(R.id.btnAddNote)
        main.dialog().apply {
            // The padding around the note must be trimmed before it is stored.
            requireViewById<EditText>(R.id.ed).setText("  Deliver to hall 1 ")
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        val anna = backend.all("accounts").first { it["id"] == "a-admin" }
        // The note is kept on the account's _cartComment field, not on the order.
        waitFor("note saved") { anna["_cartComment"] == "Deliver to hall 1" }

        shadowOf(main).clickMenuItem(R.id.btnSendOrder)
        main.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The confirmation's success dialog becomes the latest dialog, so dialog() now returns it.
        waitFor("cart sent") { main.dialog().window!!.decorView.texts().contains("Request sent") }
        val order = backend.all("orders").single()
        assertEquals("Deliver to hall 1", order["comment"])
        // Only ci-1 is ordered because ci-2 was deleted above.
        assertEquals(listOf("ci-1"), (order["items"] as List<*>).map { (it as Map<*, *>)["id"] })
        assertTrue(backend.all("cartItems").isEmpty())
        // Closing the sent dialog returns to the cart, which now shows the empty text.
        main.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("empty cart") { "Your cart is empty" in list().texts() }
    }

    /**
     * Picks the last laid-out row containing the text, relying on the h1200dp screen to lay out
     * every row.
     */
    private fun RecyclerView.row(text: String) = (0 until childCount).map(::getChildAt).last { text in it.texts() }
    /**
     * Reads a row's count view as shown text, so the check covers the display, not just the data.
     */
    private fun View.count() = requireViewById<TextView>(R.id.tvCount).text.toString()
    private fun AcMain.dialog() = (ShadowDialog.getLatestDialog() as AlertDialog).also { AppDriver.idle() }
}
