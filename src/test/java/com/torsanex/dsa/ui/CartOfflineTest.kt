/*
 * Opens the cart with two items, then stops the backend so every later request fails. A plus click
 * must store the new amount locally, marked Update. A confirmed delete must mark the row Delete
 * and hide it from the list. Sending the order must show the network error and leave both local
 * rows and the visible item unchanged.
 */
package com.torsanex.dsa.ui

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.database.main.Database
import com.torsanex.dsa.destination
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.texts
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Without the server: a changed amount is kept locally and marked Update, a deleted synced item is marked Delete
 * and hidden, and a failed send shows the network error and leaves the cart as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CartOfflineTest {
    @Test
    fun changesKeptLocallyAndSendFails() {
        val backend = AppDriver.backend
        // With ci-2 added, the cart holds Rotor blade (ci-1) and Hydraulic pump (ci-2).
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
        // Stopping only after the cart has loaded keeps the list filled while every change made
        // from here on fails to reach the backend.
        backend.stop()
        val db = AppDriver.singleton(Database::class.java)
        // Each call reads (id, amount, modifiedState) triples sorted by id.
        val rows = {
            db.openHelper.readableDatabase.query("select id, amount, modifiedState from shopping_cart_item order by id")
                .use { c -> List(c.count) { c.moveToNext(); Triple(c.getString(0), c.getInt(1), c.getString(2)) } }
        }

        list().row("Rotor blade").requireViewById<View>(R.id.btnPlus).performClick()
        // Plus takes ci-1 from 4 to 5 and marks it Update. ci-2 is untouched and keeps a null
        // state.
        waitFor("amount kept") { rows() == listOf(Triple("ci-1", 5, "Update"), Triple("ci-2", 1, null)) }
        list().row("Hydraulic pump").requireViewById<View>(R.id.btnDelete).performClick()
        // dialog() returns the confirmation, and its positive button confirms the delete.
        main.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The deleted item stays in the table, now marked Delete, while the list no longer shows
        // it.
        waitFor("delete kept") { rows()[1] == Triple("ci-2", 1, "Delete") && "Hydraulic pump" !in list().texts() }
        // The positions header counts only visible items, so it reads 1 after the delete.
        assertEquals(listOf("Positions: 1", "5"), list().texts().filter { it.startsWith("Positions") || it == "5" })

        shadowOf(main).clickMenuItem(R.id.btnSendOrder)
        main.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("network error") { "Network error. Please check your connection." in main.window.decorView.texts() }
        // The failed send removes nothing: both rows, including the one marked Delete, remain.
        assertEquals(2, rows().size)
        assertEquals(listOf("Rotor blade"), list().texts().filter { it == "Rotor blade" })
    }

    /**
     * childCount covers only rows that are laid out, and the class's h1200dp qualifier gives every
     * cart row room. last picks the deepest match if more than one child contains the text.
     */
    private fun RecyclerView.row(text: String) = (0 until childCount).map(::getChildAt).last { text in it.texts() }
    /**
     * The cast fails if the latest dialog is not an AlertDialog.
     */
    private fun AcMain.dialog() = (ShadowDialog.getLatestDialog() as AlertDialog).also { AppDriver.idle() }
}
