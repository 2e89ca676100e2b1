package com.torsanex.dsa.ui

import android.Manifest
import android.app.Activity
import androidx.fragment.app.DialogFragment
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import java.io.File
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.database.main.Database
import com.torsanex.dsa.maintenanceList
import com.torsanex.dsa.pressBack
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.reenterMaintenance
import com.torsanex.dsa.row
import com.torsanex.dsa.screen
import com.torsanex.dsa.model.MaintenancePageType
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.until
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Perform a maintenance from an open task: the warning first, then one page per question (single choice with a
 * required comment, multiple choice, text with a required picture); what is missing blocks "next" with a snackbar;
 * the options sheet adds the comment, the picture and a problem and opens the spare parts sheet (add to cart); finishing
 * creates the protocol, uploads the answer picture to its signed URL and finalises it; the pulled task list shows it done.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PerformMaintenanceTest {
    @Test
    fun warningQuestionsOptionsAndSubmit() {
        val db = AppDriver.backend.db
        // The ticket is approved, its template gets exactly three questions (q-1 to q-3), and q-3
        // needs a picture, so the pages read "1 of 3" to "3 of 3" and the last page asks for a
        // picture.
        db.getValue("tickets").first { it["id"] == "tk-1" }["approved"] = true
        db.getValue("templates").first { it["id"] == "t-1" }["questions"] = listOf("q-1", "q-2", "q-3").map { mapOf("id" to it) }
        db.getValue("questions").first { it["id"] == "q-3" }["imageRequired"] = true
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        until("first-start sync") { main.progressGone }
        // The permission is granted up front; the picture step below expects the capture intent to
        // be the next started activity.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        main.click(R.id.btnMaintenance)
        until("machine list") { "SN-1001" in main.view(R.id.machineRecycler).texts() }
        (main.view(R.id.machineRecycler) as RecyclerView).row("SN-1001")!!.performClick()
        until("maintenance") { main.destination == R.id.fragMaintenance }
        // A lambda, so each check looks up the row as it is bound now rather than keeping an old
        // view.
        val task = { main.tasks().row("Weekly rotor check") }
        // "Assigned by: -" marks the task as still open; after the submit the same row must read
        // "Carried out by: Anna Albers".
        until("open task") { task()?.let { "Assigned by: -" in it.texts() } == true }
        task()!!.performClick()

        until("warning") { main.destination == R.id.dlgStartMaintenance && main.seen("Switch off and lock the main switch") }
        main.click(R.id.btnStart)
        until("first question") { main.destination == R.id.fragExecuteMaintenance && main.seen("Condition of the rotor blades?") }

        // single choice; the required comment comes through the options sheet
        main.view(R.id.container).radio("Worn")!!.performClick()
        // With an option picked but no comment, "next" stays on page 1 of 3 and shows the
        // snackbar.
        main.next()
        until("comment required") { main.seen("Please enter a comment") && main.seen("1 of 3") }
        main.option(R.id.btnAddComment)
        main.dialogInput("Edges chipped")
        until("comment shown") { main.view(R.id.tvComment).texts() == listOf("Edges chipped") }
        main.next()
        until("second question") { main.seen("Which fluids were topped up?") }

        // multiple choice
        main.view(R.id.container).radio("Oil")!!.performClick()
        main.view(R.id.container).radio("Coolant")!!.performClick()
        main.next()
        until("third question") { main.seen("Operating hours") }

        // text with a required picture
        main.next()
        // An empty text answer keeps the page at 3 of 3.
        until("answer required") { main.seen("Please answer the question") && main.seen("3 of 3") }
        main.type(R.id.edTextInput, "1234")
        main.next()
        until("picture required") { main.seen("Please add a picture") }
        main.option(R.id.btnTakePicture)
        // The capture intent names an output Uri; the test writes a 64x48 green JPEG to
        // cacheDir/temp under that Uri's last path segment before answering RESULT_OK, so the app
        // finds the file there.
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        @Suppress("DEPRECATION")
        File(main.cacheDir, "temp/" + camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment).outputStream().use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null)
        until("picture shown") { main.view(R.id.media).isShown }
        // The problem text ends up as protocol["problem"] and is checked after the submit.
        main.option(R.id.btnReportProblem)
        main.dialogInput("Hydraulic hose worn")

        // spare parts sheet: a part goes into the cart
        main.option(R.id.btnShowSpareParts)
        val listed = { main.destination == R.id.bsSpareParts && (main.view(R.id.sparePartsRecycler) as RecyclerView).row("Rotor blade") != null }
        // One retry at most: a second failure of the wait fails the test.
        if (runCatching { until("spare parts") { listed() } }.isFailure) {
            // a user opens the sheet again when its list stays empty (Paging can leave a list's update unshown) or when it
            // did not open
            if (main.screen is DialogFragment) main.pressBack()
            until("back to the questions") { main.destination == R.id.fragExecuteMaintenance }
            main.option(R.id.btnShowSpareParts)
            until("spare parts") { listed() }
        }
        (main.view(R.id.sparePartsRecycler) as RecyclerView).row("Rotor blade")!!.findViewById<View>(R.id.btnToCart)!!.performClick()
        // The wait is for two cartItems entries pointing at part p-1 after this one click.
        until("in the cart") { db.getValue("cartItems").count { (it["machinePart"] as? Map<*, *>)?.get("id") == "p-1" } == 2 }
        main.pressBack()
        until("back to the questions") { main.destination == R.id.fragExecuteMaintenance }

        // "next" on the last page submits the maintenance.
        main.next()
        // Two protocols means one was there before, so the new one is taken with last().
        until("submitted") { main.destination == R.id.fragMaintenance && db.getValue("protocols").size == 2 }
        val protocol = db.getValue("protocols").last()
        @Suppress("UNCHECKED_CAST")
        val answers = (protocol["answers"] as List<Map<String, Any?>>).associateBy { (it["question"] as Map<*, *>)["id"] }
        assertEquals(true, protocol["_final"])
        assertEquals("Hydraulic hose worn", protocol["problem"])
        assertEquals("Edges chipped", answers.getValue("q-1")["comment"])
        // "Worn" is stored as option qo-2, and "Oil" and "Coolant" as qo-3 and qo-4, in list
        // order.
        assertEquals(listOf("qo-2"), answers.getValue("q-1").selected())
        assertEquals(listOf("qo-3", "qo-4"), answers.getValue("q-2").selected())
        assertEquals("1234", answers.getValue("q-3")["text"])
        // imageUrl has the form "file:<key>"; the key finds the uploaded content type and bytes.
        val (type, bytes) = AppDriver.backend.files.getValue((answers.getValue("q-3")["imageUrl"] as String).removePrefix("file:"))
        // More than 100 bytes means a real JPEG body was uploaded, not an empty PUT.
        assertTrue(type == "image/jpeg" && bytes!!.size > 100)
        // inspection needed: the task is carried out, waiting for review. Once the sync after the submit has stored the
        // ticket with its protocol, the screen entered anew lists it so (Paging can leave an update of the open list unshown)
        val local = AppDriver.singleton(Database::class.java).openHelper.readableDatabase
        // Polls the local Room database until ticket tk-1 is stored joined to a protocol; only
        // then does re-entering the screen show it as done.
        until("synced") {
            local.query("select t.id from maintenance_ticket t join maintenance_protocol p on p.id = t.maintenanceProtocolId where t.id = ?",
                arrayOf("tk-1")).use { it.count == 1 }
        }
        main.reenterMaintenance("SN-1001")
        until("task carried out") { main.destination == R.id.fragMaintenance && task()?.let { "Carried out by: Anna Albers" in it.texts() } == true }
    }

    /**
     * Ids of the options flagged selected, in payload order; options without selected == true are
     * dropped.
     */
    private fun Map<String, Any?>.selected() = (this["options"] as List<*>).map { it as Map<*, *> }
        .filter { it["selected"] == true }.map { (it["questionOption"] as Map<*, *>)["id"] }

    /**
     * Dialogs draw in their own window, so the activity's decor view alone would miss their texts;
     * only a showing dialog counts.
     */
    private fun AcMain.seen(text: String) = window.decorView.texts().any { text in it } ||
        (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts()?.any { text in it } ?: false)

    private fun AcMain.next() = click(R.id.btnNext)

    /** Picks [item] in the options sheet that the toolbar's options button opens. */
    private fun AcMain.option(item: Int) {
        shadowOf(this).clickMenuItem(R.id.btnOptions)
        // The sheet must be the current destination before its menu is used.
        until("options sheet") { destination == R.id.bsMaintenanceOptions }
        (view(R.id.navigationView) as NavigationView).menu.performIdentifierAction(item, 0)
        // Waits for the sheet to close so the next step does not act on it.
        until("options sheet closed") { destination != R.id.bsMaintenanceOptions }
    }

    /** Types [text] into the open text dialog and confirms it. */
    private fun AcMain.dialogInput(text: String) {
        // Waits until the latest dialog is a showing AlertDialog with edInput, so an earlier
        // dialog is not typed into.
        until("text dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { it.isShowing && it.findViewById<View>(R.id.edInput) != null } == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).run {
            findViewById<EditText>(R.id.edInput)!!.setText(text)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Lets the positive button's work run before the caller checks its effect.
        AppDriver.idle()
    }

    /**
     * Depth-first search for a CompoundButton with exactly this text; it finds checkboxes too, the
     * first match wins, and it returns null when none matches.
     */
    private fun View.radio(text: String): View? = when {
        this is CompoundButton && this.text == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).radio(text) }
        else -> null
    }

    private fun AcMain.tasks() = maintenanceList(MaintenancePageType.Task)
}
