/*
 * Seeds the backend with one extra repair request item and one extra cart item, logs in and waits
 * for the first sync. It then writes local changes straight into Room with modified states Create,
 * Update and Delete, including rows whose ids the backend lacks. Opening documents and going back
 * to the dashboard runs a sync. The test then checks the backend's contents and that only the rows
 * the backend knows remain locally, each with its modified state cleared.
 */
package com.torsanex.dsa.sync

import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.database.RepairRequestItemEntity
import com.torsanex.dsa.database.ShoppingCartItemEntity
import com.torsanex.dsa.database.helper.ModifiedState
import com.torsanex.dsa.database.main.Database
import com.torsanex.dsa.destination
import com.torsanex.dsa.network.models.RepairType
import com.torsanex.dsa.pressBack
import com.torsanex.dsa.progressGone
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * B6 offline up-sync: service request items and cart items created, changed or deleted offline (as the service and
 * cart screens store them) are sent on the next dashboard sync and their local state cleared; a 404 drops the row.
 */
@RunWith(RobolectricTestRunner::class)
class UpSyncTest {
    @Test
    fun offlineChangesAreSentOnNextSync() {
        val backend = AppDriver.backend
        // ri-2 and ci-2 exist at the backend before login, so the first sync copies them locally
        // where they can later be marked Delete.
        backend.add("repairRequestItems", mutableMapOf("id" to "ri-2", "machineInstance" to mapOf("id" to "mi-2"),
            "repairType" to "STANDARD", "comment" to "Screen mesh loose", "createdBy" to mapOf("id" to "a-admin")))
        backend.add("cartItems", mutableMapOf("id" to "ci-2", "machinePart" to mapOf("id" to "p-2"), "amount" to 1L,
            "createdBy" to mapOf("id" to "a-admin")))
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        AppDriver.later(1)
        AppDriver.waitFor("first-start sync") { main.progressGone }
        val db = AppDriver.singleton(Database::class.java)
        val now = OffsetDateTime.now()
        runBlocking {
            // local-r is new (Create), ri-1 is a changed copy of a synced row (Update), and
            // ri-gone is an Update for an id the backend does not have.
            db.repairDao.insertRepairRequestItems(listOf(
                RepairRequestItemEntity("local-r", "a-admin", "Hopper cracked", null, "mi-2", RepairType.URGENT, now, ModifiedState.Create),
                db.repairDao.getRepairRequestItemById("ri-1").copy(comment = "Belt torn further", modifiedState = ModifiedState.Update),
                RepairRequestItemEntity("ri-gone", "a-admin", "x", null, "mi-1", RepairType.STANDARD, now, ModifiedState.Update)))
            // Only the state is set; the local row stays until the sync sends the delete.
            db.repairDao.updateRepairRequestItemById("ri-2", ModifiedState.Delete)
            // local-c is a new cart item; ci-gone, like ri-gone, updates an id unknown to the
            // backend.
            db.shoppingCartDao.insertShoppingCartItems(listOf(
                ShoppingCartItemEntity("local-c", "Spare bearing", now, "a-admin", null, "p-3", 2, ModifiedState.Create),
                ShoppingCartItemEntity("ci-gone", null, now, "a-admin", null, "p-2", 3, ModifiedState.Update)))
            // The amount and the state are changed by separate calls, and the second is what marks
            // ci-1 for sending.
            db.shoppingCartDao.updateShoppingCartItemAmountById("ci-1", 6)
            db.shoppingCartDao.updateShoppingCartItemStateById("ci-1", ModifiedState.Update)
            db.shoppingCartDao.updateShoppingCartItemStateById("ci-2", ModifiedState.Delete)
        }

        // Leaving the dashboard and coming back triggers the dashboard sync that sends the
        // changes.
        main.click(R.id.btnDocuments)
        main.pressBack()
        AppDriver.waitFor("dashboard") { main.destination == R.id.fragDashboard }
        // Rows come back as (id, modifiedState) pairs sorted by id. The state reads as null once
        // cleared.
        fun rows(table: String) = db.openHelper.readableDatabase.query("select id, modifiedState from $table order by id")
            .use { c -> List(c.count) { c.moveToNext(); c.getString(0) to c.getString(1) } }
        // Both lambdas re-read the backend on each call, so the wait sees changes as the sync
        // makes them.
        val items = { backend.all("repairRequestItems").map { it["comment"] } }
        val cart = { backend.all("cartItems").map { (it["machinePart"] as Map<*, *>)["id"] to it["amount"] } }
        AppDriver.waitFor("sent and cleared") {
            // Expected result: ri-1 carries its new comment, local-r is created, ri-2 is deleted,
            // and ri-gone never appears. In the cart, ci-1 (part p-1) holds 6 and local-c (p-3,
            // amount 2) is created. Locally, each table keeps exactly two rows.
            items() == listOf("Belt torn further", "Hopper cracked") && cart() == listOf("p-1" to 6L, "p-3" to 2L) &&
                rows("repair_request_item").size == 2 && rows("shopping_cart_item").size == 2
        }
        // The created item takes the id the backend assigned, read from its last row. Together
        // with ri-1 it must be all that remains locally, with no modified state.
        val created = backend.all("repairRequestItems").last()["id"]
        assertEquals(listOf("ri-1", created).sortedBy { it as String }.map { it to null }, rows("repair_request_item"))
        val createdCart = backend.all("cartItems").last()["id"]
        // The same holds for the cart: ci-1 plus the backend id of the created item, both with
        // cleared state.
        assertEquals(listOf("ci-1", createdCart).sortedBy { it as String }.map { it to null }, rows("shopping_cart_item"))
    }
}
