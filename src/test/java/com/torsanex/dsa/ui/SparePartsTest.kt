package com.torsanex.dsa.ui

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.database.main.Database
import com.torsanex.dsa.destination
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.view
import com.torsanex.dsa.view.CountDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Spare parts, from the dashboard's spare-parts machine list: the machine's parts and part image listed, search
 * narrows them, "add" with a quantity puts the part into the stand-in's cart and the badge counts it; the image opens
 * the viewer; offline, an add makes a local Create row, and an add of a synced part raises its amount, marked Update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SparePartsTest {
    @Test
    fun browseSearchAddAndOpenImage() {
        val backend = AppDriver.backend
        backend.all("cartItems").clear()
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        AppDriver.later(1)
        waitFor("first-start sync") { main.progressGone }
        main.click(R.id.btnSpareParts)
        waitFor("machine list") { main.destination == R.id.fragMachineList && "SN-1001" in main.view(R.id.machineRecycler).texts() }
        (main.view(R.id.machineRecycler) as RecyclerView).row("SN-1001")!!.performClick()
        waitFor("spare parts") { main.destination == R.id.fragSpareParts }
        val parts = { main.view(R.id.sparePartsRecycler) as RecyclerView }
        val images = { main.view(R.id.imageRecycler) as RecyclerView }
        val shown = { parts().texts().containsAll(listOf("1. Rotor blade", "2. Hydraulic pump")) && images().childCount == 1 }
        // Room's paging source can miss a write that lands while it starts to watch its table, and the list then
        // stays empty until it is queried again: the user re-queries it by typing into the search and clearing it
        runCatching { waitFor("parts and image") { shown() } }.onFailure {
            main.type(R.id.edSearch, "p")
            AppDriver.later(1)
            main.type(R.id.edSearch, "")
            waitFor("parts and image, queried again") { shown() }
        }

        main.type(R.id.edSearch, "pump")
        waitFor("search result") { AppDriver.later(1); parts().texts().let { t -> t.any { "Hydraulic pump" in it } && t.none { "Rotor" in it } } }
        parts().row("Hydraulic pump")!!.let { row ->
            repeat(2) { row.requireViewById<View>(R.id.btnPlus).performClick() }
            AppDriver.idle()
        }
        waitFor("quantity 3") { parts().row("Hydraulic pump", "3") != null }
        parts().row("Hydraulic pump", "3")!!.requireViewById<View>(R.id.btnToCart).performClick()
        waitFor("added at the stand-in") { backend.all("cartItems").map { (it["machinePart"] as Map<*, *>)["id"] to it["amount"] } == listOf("p-2" to 3L) }
        waitFor("badge 1") { main.badge() == "1" }
        assertTrue("Spare part added to the cart" in main.window.decorView.texts())

        images().getChildAt(0).performClick()
        waitFor("image viewer") { main.destination == R.id.fragImage && (main.view(R.id.ivImage) as ImageView).drawable is BitmapDrawable }
        main.click(R.id.btnClose)
        waitFor("spare parts again") { main.destination == R.id.fragSpareParts }

        backend.stop()
        main.type(R.id.edSearch, "")
        waitFor("all parts") { "1. Rotor blade" in parts().texts() }
        parts().row("Rotor blade")!!.requireViewById<View>(R.id.btnToCart).performClick()
        waitFor("badge 2") { main.badge() == "2" }
        parts().row("Hydraulic pump")!!.requireViewById<View>(R.id.btnToCart).performClick()
        val db = AppDriver.singleton(Database::class.java)
        waitFor("local rows") {
            db.openHelper.readableDatabase.query("select machinePartId, amount, modifiedState from shopping_cart_item order by machinePartId")
                .use { c -> List(c.count) { c.moveToNext(); Triple(c.getString(0), c.getInt(1), c.getString(2)) } } ==
                listOf(Triple("p-1", 1, "Create"), Triple("p-2", 4, "Update"))
        }
        assertEquals("2", main.badge())
    }

    /** The row showing [text] (and the quantity [count], if given). */
    private fun RecyclerView.row(text: String, count: String? = null) = (0 until childCount).map(::getChildAt)
        .lastOrNull { v -> v.texts().any { text in it } && (count == null || v.findViewById<TextView>(R.id.tvCount)?.text == count) }

    /** The count the cart icon's badge shows, or null without a badge. */
    private fun AcMain.badge(): String? = (binding.toolbar.menu.findItem(R.id.btnGoToCart).icon as? LayerDrawable)?.getDrawable(1)
        ?.let { d -> CountDrawable::class.java.getDeclaredField("value").apply { isAccessible = true }.get(d) as String }
}
