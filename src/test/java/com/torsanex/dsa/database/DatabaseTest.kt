/*
 * Writes a small linked data set through the DAOs of the Room database that DatabaseProvider
 * builds on the test application, then reads it back through joined queries, paging sources and
 * flows, and checks that clearing the tables empties them. Paging sources are read with the all()
 * helper, flows with first(). Rows that others name by id (machine m1, template t1, ticket k1,
 * part mp1) are written before the rows and cross references that refer to them.
 */
package com.torsanex.dsa.database

import android.app.Application
import androidx.paging.PagingSource
import org.robolectric.RuntimeEnvironment
import com.torsanex.dsa.database.helper.ModifiedState
import com.torsanex.dsa.database.main.DatabaseProvider
import com.torsanex.dsa.network.models.AccountRole
import com.torsanex.dsa.network.models.MaintenanceTicketPriority
import com.torsanex.dsa.network.models.RepairType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * Reads a paging source with a single Refresh load from the start, asking for 100 rows without
     * placeholders; the cast fails if the load returns anything but a Page.
     */
    private suspend fun <T : Any> PagingSource<Int, T>.all(): List<T> =
        (load(PagingSource.LoadParams.Refresh(null, 100, false)) as PagingSource.LoadResult.Page).data

    @Test
    fun roundTrip() = runBlocking {
        val db = DatabaseProvider.provideDatabase(RuntimeEnvironment.getApplication())
        val now = OffsetDateTime.now()
        // Instance i1 holds "Press" and i2 "Saw", both on machine m1, so the search for "Pre"
        // below must return i1 alone.
        val inst = MachineInstanceEntity("i1", "Press", "2020", "m1", "P-1", "S-1", null, listOf("a"), false, null, null, null, null, null, null)
        val inst2 = MachineInstanceEntity("i2", "Saw", "2021", "m1", "P-2", "S-2", null, emptyList(), true, null, null, null, null, null, null)
        db.machineDao.upsertMachineInstances(listOf(inst, inst2), listOf(MachineEntity("m1", null, "B", "Type")))
        // Ticket k1 carries the ids i1, p1 and t1, which the new-task and ticket queries below
        // join on.
        db.templateDao.upsertTemplatesAndTicketsForMachineInstanceId("i1",
            listOf(MaintenanceTemplateEntity("t1", "c", "Tpl", now, false)),
            listOf(MaintenanceTicketEntity("k1", "c", "me", null, null, "i1", MaintenanceTicketPriority.HIGH, "p1", null, null, now, true, true, "t1")))
        db.maintenanceDao.upsertMaintenanceProtocols(listOf(MaintenanceProtocolEntity("p1", "Tpl", now, "x", "y", null, null, "i1", false)))
        db.maintenanceDao.upsertMaintenanceOptions(listOf(MaintenanceOptionEntity("t1", "i1", null, false, null, "Opt", "cr1")))
        db.accountDao.upsertAccounts(listOf(AccountEntity("a1", "Ann", "B", AccountRole.CUSTOMER_ADMIN)))
        db.accountDao.insertCrossRefs(listOf(MaintenanceTicketAccountCrossRef("k1", "a1")))
        db.questionDao.insertQuestions(listOf(MaintenanceQuestionEntity("q1", "Q?", "t1", true, false, MaintenanceQuestionType.SingleChoice, 0)))
        db.questionDao.insertQuestionOptions(listOf(MaintenanceQuestionOptionEntity("o1", "yes", 0), MaintenanceQuestionOptionEntity("o2", "no", 1)))
        db.questionDao.insertCrossRefs(listOf(MaintenanceQuestionOptionCrossRef("q1", "o1"), MaintenanceQuestionOptionCrossRef("q1", "o2")))
        db.maintenanceDao.insertMaintenanceWarnings(listOf(MaintenanceWarningEntity("w1", null, "hot", "t1")))
        db.repairDao.upsertRepairRequestItems(listOf(
            RepairRequestItemEntity("r1", "me", "c", null, "i1", RepairType.STANDARD, now, null),
            RepairRequestItemEntity("r2", "me", "c", null, "i2", RepairType.URGENT, now, null)))
        // Marking r2 for deletion is why getRepairRequestItems lists only r1, the count flow reads
        // 1, and getModifiedRepairRequestItems lists r2 alone.
        db.repairDao.updateRepairRequestItemById("r2", ModifiedState.Delete)
        db.repairDao.insertRepairRequests(listOf(RepairRequestEntity("rr1", "me", now, 7)))
        db.repairDao.insertCrossRefs(listOf(RepairRequestMachineInstanceCrossRef("rr1", "i1")))
        db.machinePartDao.insertMachineParts(listOf(MachinePartEntity("mp1", "E1", "Bolt", "i1", "1", null, 2, 3, 1)))
        db.shoppingCartDao.upsertShoppingCartItems(listOf(ShoppingCartItemEntity("s1", null, now, "me", null, "mp1", 2, null)))
        // Overwrites the amount of s1, so the cart check below reads 5 rather than the value
        // written in the upsert.
        db.shoppingCartDao.updateShoppingCartItemAmountById("s1", 5)

        val machines = db.machineDao.getMachinesWithSearchString("Pre").all()
        assertEquals(listOf("i1"), machines.map { it.id })
        // Each badge counts one from the rows above; getNewTaskAmount looks back from a day ago,
        // and every timestamp written is now.
        assertEquals(1L, db.badgeDao.getGlobalTaskBadge().first())
        assertEquals(1L, db.badgeDao.getGlobalMaintenanceBadge().first())
        assertEquals(1L, db.badgeDao.getTaskBadgeForMachine("i1").first())
        assertEquals(1L, db.badgeDao.getMaintenanceBadgeForMachine("i1").first())
        assertEquals(1L, db.badgeDao.getShoppingCartBadges().first())
        assertEquals(1L, db.badgeDao.getRepairRequestBadges().first())
        assertEquals(1L, db.badgeDao.getNewTaskAmount(now.minusDays(1)).first())
        // The single new task joins template t1 by name, protocol p1 and, through the k1 to a1
        // cross reference, assignee a1.
        val tasks = db.badgeDao.getNewTasks().all()
        assertEquals("Tpl", tasks.single().template?.name)
        assertEquals("p1", tasks.single().protocol?.id)
        assertEquals("a1", tasks.single().assignees.single().id)
        val ticket = db.maintenanceDao.getMaintenanceTicketEntityWithTemplateAndProtocol("i1").all()
        assertEquals("k1", ticket.single().id)
        assertEquals(listOf("r1"), db.repairDao.getRepairRequestItems().all().map { it.id })
        assertEquals("i1", db.repairDao.getRepairRequestItems("i1").all().single().machineInstance?.id)
        assertEquals(listOf("r2"), db.repairDao.getModifiedRepairRequestItems().map { it.id })
        assertEquals(1, db.repairDao.getRepairRequestItemsCountFlow().first())
        assertEquals(listOf("rr1"), db.repairDao.getRepairRequests("i1").all().map { it.id })
        val cart = db.shoppingCartDao.getShoppingCartItemsWithMachinePart().all().single()
        assertEquals(5, cart.shoppingCartItem.amount)
        assertEquals("Bolt", cart.machinePart?.desTxt)
        assertEquals("s1", db.shoppingCartDao.getShoppingCartItemByMachinePartId("mp1")?.id)
        // q1 gets its two options o1 and o2 through the question option cross references.
        val qs = db.questionDao.getQuestionsForTemplate("t1")
        assertEquals(2, qs.single().options.size)
        assertEquals("Q?", db.questionDao.getQuestionById("q1").question.text)
        assertEquals(1, db.templateDao.getMaintenanceWarningCountForByTemplateId("t1"))
        assertEquals("hot", db.templateDao.getMaintenanceWarningById("w1")?.text)
        // After clearTables the task badge reads zero, and even a search for the empty string
        // finds no machine.
        db.globalDao.clearTables()
        assertEquals(0L, db.badgeDao.getGlobalTaskBadge().first())
        assertEquals(emptyList<Any>(), db.machineDao.getMachinesWithSearchString("").all())
    }
}
