package com.torsanex.dsa.ui

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.maintenanceList
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.reenterMaintenance
import com.torsanex.dsa.row
import com.torsanex.dsa.screen
import com.torsanex.dsa.model.MaintenancePageType
import com.torsanex.dsa.texts
import com.torsanex.dsa.until
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Review and decide tasks on the Task tab: accept approves a requested ticket and accepts a carried-out protocol;
 * decline on a requested ticket rejects it after confirmation; decline on a protocol rejects it with a reason and
 * reassigns the ticket; assign pages the eligible accounts and saves the checked one (shown once the list is pulled).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class MaintenanceTasksTest {
    @Test
    fun acceptDeclineRejectAndAssign() {
        val db = AppDriver.backend.db
        // four more tasks on SN-1001: t-3 and t-5 carried out (protocol to review), t-4 requested (approval required)
        listOf("t-3" to "Belt check", "t-4" to "Filter change", "t-5" to "Brake test").forEach { (id, name) ->
            db.getValue("templates") += mutableMapOf("id" to id, "name" to name, "createdAt" to "2025-12-03T10:00:00Z", "machineInstances" to listOf(mapOf("id" to "mi-1")))
            db.getValue("options") += mutableMapOf("id" to "op-$id", "maintenanceTemplate" to mapOf("id" to id), "machineInstance" to mapOf("id" to "mi-1"))
            // t-4's ticket is unapproved and has no protocol, so it is a requested task; the
            // others point at a protocol and count as carried out.
            db.getValue("tickets") += mutableMapOf("id" to "tk-$id", "maintenanceTemplate" to mapOf("id" to id), "machineInstance" to mapOf("id" to "mi-1"),
                "approved" to (id != "t-4"), "maintenanceTicketRelevant" to true, "createdBy" to mapOf("id" to "a-maint"), "createdAt" to "2026-12-11T08:00:00Z",
                "maintenanceProtocol" to mapOf("id" to "pr-$id").takeIf { id != "t-4" })
            // Only carried-out tasks get a protocol, each linked back to its ticket.
            if (id != "t-4") db.getValue("protocols") += mutableMapOf("id" to "pr-$id", "maintenanceTemplate" to mapOf("id" to id),
                "machineInstance" to mapOf("id" to "mi-1"), "maintenanceTicket" to mapOf("id" to "tk-$id"), "createdBy" to mapOf("id" to "a-maint"))
        }
        // more eligible accounts than one page holds
        repeat(21) { db.getValue("accounts") += mutableMapOf("id" to "a-x$it", "email" to "x$it@nordbau.example", "givenName" to "Extra",
            "surname" to "No$it", "role" to "CUSTOMER_MAINTAINER", "company" to mapOf("id" to "c-nordbau")) }
        // Launched after seeding, so the first sync brings the added tasks and accounts.
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        until("first-start sync") { main.progressGone }
        main.click(R.id.btnMaintenance)
        until("machine list") { "SN-1001" in main.view(R.id.machineRecycler).texts() }
        (main.view(R.id.machineRecycler) as RecyclerView).row("SN-1001")!!.performClick()
        until("maintenance") { main.destination == R.id.fragMaintenance }
        val tasks = { main.tasks() }
        // All four tasks must be listed before any button is tapped.
        until("tasks") { listOf("Weekly rotor check", "Belt check", "Filter change", "Brake test").all { n -> tasks().row(n) != null } }

        // accept: approves the requested ticket, accepts the carried-out protocol
        tasks().row("Weekly rotor check")!!.findViewById<View>(R.id.btnAccept)!!.performClick()
        // Approval counts only when both the backend flag and the row's unassigned label show it.
        val approved = { db.ticket("tk-1")["approved"] == true && "Assigned by: -" in tasks().row("Weekly rotor check")!!.texts() }
        // The failed wait is caught so the screen can be entered anew once before the test fails.
        if (runCatching { until("approved") { approved() } }.isFailure) {
            // a user enters the screen anew when the list stays as it was (Paging can leave a list's update unshown)
            main.reenterMaintenance("SN-1001")
            until("approved") { main.destination == R.id.fragMaintenance && approved() }
        }
        tasks().row("Brake test")!!.findViewById<View>(R.id.btnAccept)!!.performClick()
        // Accepting a carried-out protocol closes its ticket and records the logged-in account as
        // inspector.
        until("protocol accepted") { db.ticket("tk-t-5")["_closed"] == true }
        assertEquals("a-admin", (db.getValue("protocols").first { it["id"] == "pr-t-5" }["inspectedBy"] as Map<*, *>)["id"])

        // decline a requested ticket: confirm, then it is rejected
        tasks().row("Filter change")!!.findViewById<View>(R.id.btnDecline)!!.performClick()
        // Looked up on each call, because the latest dialog changes while the confirmation opens.
        val decline = { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE) }
        // Matching the button's label ensures the confirmation's own button is tapped and not an
        // older dialog's.
        until("confirmation") { decline()?.let { it.isShown && it.text == "Decline" } == true }
        decline()!!.performClick()
        until("ticket rejected") { db.ticket("tk-t-4")["_closed"] == true }

        // decline a carried-out protocol: a reason and a reassign to Max
        tasks().row("Belt check")!!.findViewById<View>(R.id.btnDecline)!!.performClick()
        // The reject dialog is told apart from the earlier confirmation by its input field.
        until("reject dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<View>(R.id.edInput)?.isShown == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            findViewById<EditText>(R.id.edInput)!!.setText("Belt not tensioned")
            // The switch turns reassignment on, and the dropdown text names the account to
            // reassign to.
            findViewById<SwitchMaterial>(R.id.swAssignment)!!.isChecked = true
            findViewById<EditText>(R.id.edDropdown)!!.setText("Max Meyer")
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        until("protocol rejected and reassigned") {
            // Rejection stores the reason on the protocol and replaces the ticket's assignees with
            // only the chosen account.
            db.getValue("protocols").first { it["id"] == "pr-t-3" }["rejectionReason"] == "Belt not tensioned" &&
                db.ticket("tk-t-3")["assignees"] == listOf(mapOf("id" to "a-maint"))
        }
        // the task list shows the new state once the sync after it is done (checked anew on entering: a list's update can
        // be lost while syncs follow each other closely, as Paging keeps a newer list unshown when the next one comes first)
        val page = { (main.screen as FragMaintenance).childFragmentManager.fragments.first { it.arguments?.getSerializable("type") == MaintenancePageType.Task } as FragMaintenancePage }
        // Waits until no progress fragment remains and the ticket refresh is off, so the re-entry
        // reads settled data.
        until("synced") { page().childFragmentManager.fragments.none { it is Progress } && !page().maintenanceViewModel.ticketRefreshingFlow.value }
        main.reenterMaintenance("SN-1001")
        until("tasks listed anew") {
            // Accepted and declined tasks leave the list; the rejected protocol stays and shows
            // who checked it.
            main.destination == R.id.fragMaintenance && tasks().row("Brake test") == null && tasks().row("Filter change") == null &&
                tasks().row("Belt check")?.texts()?.contains("Checked by: Anna Albers") == true
        }

        // assign: the sheet pages all eligible accounts; the checked one is saved
        tasks().row("Weekly rotor check")!!.findViewById<View>(R.id.btnAssign)!!.performClick()
        until("assign sheet") { main.destination == R.id.bottomSheetAssignUser }
        val users = { main.view(R.id.recycler) as RecyclerView }
        // 25 is the 21 added accounts plus four seeded ones; reaching it means pages past the
        // first were loaded.
        until("eligible accounts, two pages") { users().adapter!!.itemCount == 25 && users().row("Ida Ilgen") != null }
        users().row("Ida Ilgen")!!.performClick()
        main.click(R.id.btnAssign)
        // Assigning replaces tk-1's assignees with the one checked account.
        until("assigned at the stand-in") { main.destination == R.id.fragMaintenance && db.ticket("tk-1")["assignees"] == listOf(mapOf("id" to "a-inspector")) }
    }

    /**
     * Throws when no ticket has this id.
     */
    private fun Map<String, MutableList<MutableMap<String, Any?>>>.ticket(id: String) = getValue("tickets").first { it["id"] == id }

    private fun AcMain.tasks() = maintenanceList(MaintenancePageType.Task)
}
