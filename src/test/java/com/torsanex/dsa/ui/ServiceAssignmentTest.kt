/*
 * Drives one login through the whole life of a service item, so each step depends on the state the
 * one before left. The item created first is the one edited and then deleted. The offline part,
 * after the backend stops, works on the seeded item ri-1. The private helpers read the live UI on
 * every call: a tab's list through its ViewPager page fragment, a row by its text, and the latest
 * dialog's buttons. Backend records are checked in its repairRequestItems list, and local ones
 * through the app's DAO.
 */
package com.torsanex.dsa.ui

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.database.helper.ModifiedState
import com.torsanex.dsa.database.main.Database
import com.torsanex.dsa.destination
import com.torsanex.dsa.navHost
import com.torsanex.dsa.screen
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.view
import java.io.File
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Service assignments: from Service → Machines a stationary machine's service screen; a new item (express, hint,
 * photo uploaded first) created at the stand-in; the "saved" dialog leads to the Requests tab; edit and delete after
 * confirmation there; with the stand-in gone an edit is kept with ModifiedState.Update, a delete hides the row marked Delete.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ServiceAssignmentTest {
    /**
     * A getter, so each use reads the backend's list as it is at that moment.
     */
    private val items get() = AppDriver.backend.all("repairRequestItems")

    /**
     * Page fragments carry the tag f plus the page index, as ViewPager2's FragmentStateAdapter
     * names them; 0 is Machines, 1 Requests and 2 History.
     */
    private fun AcMain.list(page: Int): RecyclerView =
        screen!!.childFragmentManager.findFragmentByTag("f$page")!!.requireView().requireViewById(R.id.recycler)

    /**
     * Searches only the rows laid out at the time and throws NoSuchElementException when none
     * holds the text.
     */
    private fun RecyclerView.row(text: String): View = (0 until childCount).map(::getChildAt).first { text in it.texts() }

    /**
     * Acts on whatever dialog opened last, so call it only once the intended dialog is up.
     */
    private fun dialogButton(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()

    /** Waits for the "saved" dialog after a save in the sheet (its progress dialog stays up at least half a second). */
    private fun AcMain.saved() = waitFor("saved dialog") {
        AppDriver.later(1)
        getString(R.string.repair_request_saved) in ShadowDialog.getLatestDialog().window!!.decorView.texts()
    }

    @Test
    fun createEditDeleteAndOffline() {
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        main.click(R.id.btnService)
        waitFor("machines tab") { "SN-1002" in main.list(0).texts() }
        // SN-1002 leads to mi-2, whose machine is titled Drum screen, as the asserts below bear
        // out.
        main.list(0).row("SN-1002").performClick()
        waitFor("machine service") { main.destination == R.id.fragMachineService }
        main.click(R.id.btnCreateRequest)
        waitFor("sheet") { main.destination == R.id.bottomSheetServiceAssignment }
        assertTrue(main.getString(R.string.service_assignment_title, "Drum screen") in main.view(R.id.tvTitle).texts())

        // Express is stored at the backend as repairType URGENT.
        main.click(R.id.rbExpressService)
        main.type(R.id.edHints, "Drum bearing squeals")
        // Granted first, so the click starts the camera intent instead of a permission request.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        main.click(R.id.btnTakePicture)
        // No camera runs here: the started intent is taken, its output file is written by hand,
        // and the result is delivered back.
        val camera = shadowOf(main).nextStartedActivityForResult
        @Suppress("DEPRECATION")
        val target = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The bytes go into cacheDir/temp under the Uri's last path segment, which is where the
        // app reads the taken photo from.
        File(File(main.cacheDir, "temp"), target.lastPathSegment!!)
            .writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNQSFgAAAHEASFiX4r9AAAAAElFTkSuQmCC"))
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null)
        waitFor("photo shown") { main.view(R.id.mediaCard).isShown && !main.view(R.id.btnTakePicture).isShown }
        main.click(R.id.btnSaveAssignment)
        main.saved()
        val created = items.single { it["comment"] == "Drum bearing squeals" }
        assertEquals(listOf("mi-2", "URGENT"), listOf((created["machineInstance"] as Map<*, *>)["id"], created["repairType"]))
        // imageUrl holds file: plus the upload's id in the backend's files map, whose pair is the
        // content type and the bytes.
        val photo = AppDriver.backend.files.getValue((created["imageUrl"] as String).removePrefix("file:"))
        assertEquals("image/jpeg", photo.first)
        // The upload is JPEG both by its type and by its first two bytes, the JPEG start marker.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), photo.second!!.take(2))

        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor("requests tab") { main.destination == R.id.fragService && main.view(R.id.viewPager).let { (it as ViewPager2).currentItem } == 1 }
        // The screens of the create flow are not left on the back stack, so Back from Service
        // leads to the dashboard.
        assertEquals(R.id.fragDashboard, main.navHost.navController.previousBackStackEntry?.destination?.id)
        waitFor("both items listed") { main.list(1).texts().containsAll(listOf("Drum screen", "Shredder north")) }
        assertTrue(main.getString(R.string.express_service) in main.list(1).row("Drum screen").texts())

        main.list(1).row("Drum screen").requireViewById<View>(R.id.btnEdit).performClick()
        waitFor("item in the sheet") { main.destination == R.id.bottomSheetServiceAssignment && main.view(R.id.edHints).texts() == listOf("Drum bearing squeals") }
        assertTrue((main.view(R.id.rbExpressService) as RadioButton).isChecked)
        main.click(R.id.rbStandardService)
        main.type(R.id.edHints, "Drum bearing replaced, check belt")
        main.click(R.id.btnSaveAssignment)
        main.saved()
        // created is the very map the backend holds, so this passes only because the edit changes
        // that map in place.
        assertEquals(listOf("STANDARD", "Drum bearing replaced, check belt"), listOf(created["repairType"], created["comment"]))
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        waitFor("list updated") { main.destination == R.id.fragService && main.getString(R.string.standard_service) in main.list(1).row("Drum screen").texts() }

        main.list(1).row("Drum screen").requireViewById<View>(R.id.btnDelete).performClick()
        // The delete button only opens a confirmation; nothing is removed before the positive
        // button is pressed.
        assertTrue(created in items)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor("deleted") { created !in items && "Drum screen" !in main.list(1).texts() }

        // the stand-in is gone: the edit stays on the device, marked for the next sync
        AppDriver.backend.stop()
        main.list(1).row("Shredder north").requireViewById<View>(R.id.btnEdit).performClick()
        waitFor("sheet again") { main.view(R.id.edHints).texts() == listOf("Conveyor belt torn at the edge") }
        main.type(R.id.edHints, "Belt torn, urgent")
        main.click(R.id.btnSaveAssignment)
        main.saved()
        // A lambda, so each call queries the local row anew; runBlocking waits for the DAO call to
        // finish.
        val row = { runBlocking { AppDriver.singleton(Database::class.java).repairDao.getRepairRequestItemById("ri-1") } }
        // the item had no image and none was taken, so it still has none
        assertEquals(listOf("Belt torn, urgent", ModifiedState.Update, null), listOf(row().comment, row().modifiedState, row().imageUrl))
        // The backend still has the old comment, so the edit exists only on the device.
        assertEquals("Conveyor belt torn at the edge", items.single { it["id"] == "ri-1" }["comment"])
        // a delete offline hides the row and marks it
        dialogButton(DialogInterface.BUTTON_NEGATIVE)
        waitFor("service again") { main.destination == R.id.fragService }
        main.list(1).row("Shredder north").requireViewById<View>(R.id.btnDelete).performClick()
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        waitFor("hidden") { "Shredder north" !in main.list(1).texts() }
        // The row stays in the local database, marked for the next sync, though the list no longer
        // shows it.
        assertEquals(ModifiedState.Delete, row().modifiedState)
    }
}
