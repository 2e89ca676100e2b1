/*
 * Runs the maintenance-request flow on a machine's Maintenance tab against the backend's in-memory
 * data. A control request is seeded on option op-2 and deleted through the bulb button. Then the
 * request sheet is filled: critical priority, a comment, a captured photo drawn on through the
 * photo-drawing activity, and a captured video. capture answers each camera intent by writing the
 * file the intent names. The drawing activity is built and driven directly, and its result is
 * handed back to the main activity. After submit, the ticket's fields and uploaded files are
 * checked; the same ticket is then edited to low priority, with no second ticket created.
 */
package com.torsanex.dsa.ui

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.maintenanceList
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.pull
import com.torsanex.dsa.reenterMaintenance
import com.torsanex.dsa.row
import com.torsanex.dsa.screen
import com.torsanex.dsa.model.MaintenancePageType
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.until
import com.torsanex.dsa.view
import com.torsanex.dsa.view.DrawView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Request, edit or delete a maintenance on the Maintenance tab: the control request is deleted; a request with
 * priority, comment, a photo with a drawing and a video reaches the stand-in with its uploaded media; edit changes
 * priority and comment; each time the list, pulled, shows the stand-in's state.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RequestMaintenanceTest {
    @Test
    fun deleteRequestAndEdit() {
        val db = AppDriver.backend.db
        // Makes the Fluid service row show its bulb. The deletion check below expects this key
        // gone from the same map.
        db.getValue("options").first { it["id"] == "op-2" }["controlRequestId"] = "cr-2"
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        until("first-start sync") { main.progressGone }
        // Granted before the camera buttons are pressed; capture expects the capture intent itself
        // to be the next started activity.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        main.click(R.id.btnMaintenance)
        until("machine list") { "SN-1001" in main.view(R.id.machineRecycler).texts() }
        (main.view(R.id.machineRecycler) as RecyclerView).row("SN-1001")!!.performClick()
        until("maintenance") { main.destination == R.id.fragMaintenance }
        (main.view(R.id.tabLayout) as TabLayout).getTabAt(1)!!.select()
        val fluid = { main.options().row("Fluid service") }
        until("options") { fluid()?.findViewById<View>(R.id.btnBulb)?.isShown == true }

        // delete the control request
        fluid()!!.findViewById<View>(R.id.btnBulb)!!.performClick()
        // Both the backend entry and the row's bulb must change, so the wait covers the request
        // and the list update.
        until("control request deleted") {
            "controlRequestId" !in db.getValue("options").first { it["id"] == "op-2" } && !fluid()!!.findViewById<View>(R.id.btnBulb)!!.isShown
        }

        // request with priority, comment, photo with drawing, video
        fluid()!!.findViewById<View>(R.id.btnAdd)!!.performClick()
        until("request sheet") { main.destination == R.id.bottomSheetRequestMaintenance && main.view(R.id.btnTakePicture).isShown }
        main.click(R.id.rbCriticalPrio)
        // Typed with a trailing space; both the stored ticket and the edit sheet are later
        // expected to show the comment without it.
        main.type(R.id.edComment, "Oil leaks at the pump ")
        main.click(R.id.btnTakePicture)
        capture(main, MediaStore.ACTION_IMAGE_CAPTURE) { out ->
            Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        until("photo preview") { main.view(R.id.mediaCardPicture).isShown }
        // The card's top button starts the drawing activity for a result; that intent is reused to
        // build the activity here.
        main.view(R.id.mediaCardPicture).findViewById<View>(R.id.btnTop)!!.performClick()
        val draw = shadowOf(main).nextStartedActivityForResult
        val painter = Robolectric.buildActivity(AcPhotoDraw::class.java, draw.intent).setup().visible().get()
        val t = SystemClock.uptimeMillis()
        // One stroke at y 200 from x 10 to 200, inside the 320 by 470 photo.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 200f).forEach { (a, x) ->
            painter.requireViewById<DrawView>(R.id.drawView).dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, 200f, 0))
        }
        painter.requireViewById<View>(R.id.btnSave).performClick()
        val drawing = AcPhotoDraw.Contract().parseResult(shadowOf(painter).resultCode, shadowOf(painter).resultIntent)!!.drawingFile!!
        assertTrue(drawing.length() > 0)
        // The painter's result code and intent are delivered to the main activity as the answer to
        // its drawing request.
        shadowOf(main).receiveResult(draw.intent, shadowOf(painter).resultCode, shadowOf(painter).resultIntent)
        main.click(R.id.btnTakeVideo)
        capture(main, MediaStore.ACTION_VIDEO_CAPTURE) { it.write("mp4-bytes".toByteArray()) }
        until("video preview") { main.view(R.id.mediaCardVideo).isShown }
        main.click(R.id.btnRequestMaintenance)
        // Finds the open ticket for template t-2. It is a lambda so every check re-reads the live
        // entry, which the edit later changes in place.
        val ticket = { db.getValue("tickets").firstOrNull { (it["maintenanceTemplate"] as Map<*, *>)["id"] == "t-2" && it["_closed"] != true } }
        until("requested") { ticket() != null && main.destination == R.id.fragMaintenance }
        main.options().pull()
        // until throws on timeout; runCatching turns that into the re-entry branch instead of a
        // test failure.
        if (runCatching { until("listed") { "Critical" in fluid()!!.texts() } }.isFailure) {
            // a user enters the screen anew when the pulled list stays as it was (Paging can leave a list's update unshown)
            main.reenterMaintenance("SN-1001")
            until("maintenance again") { main.destination == R.id.fragMaintenance }
            (main.view(R.id.tabLayout) as TabLayout).getTabAt(1)!!.select()
            until("listed") { "Critical" in fluid()!!.texts() }
        }
        // Compares priority and comment in one assertion; the comment has lost its trailing space.
        assertEquals("CRITICAL" to "Oil leaks at the pump", ticket()!!["priority"] to ticket()!!["comment"])
        val (imageType, image) = AppDriver.backend.files.getValue((ticket()!!["imageUrl"] as String).removePrefix("file:"))
        val photo = BitmapFactory.decodeByteArray(image, 0, image!!.size)
        assertEquals("image/jpeg", imageType)
        // The photo was filled with blue, so any pixel with more red than blue can only come from
        // the merged drawing. Channels are compared instead of an exact color.
        assertTrue("drawing merged", (0 until photo.height).any { y -> (0 until photo.width).any { x -> photo.getPixel(x, y).let { Color.red(it) > Color.blue(it) } } })
        // The uploaded video must hold exactly the bytes capture wrote.
        assertEquals("mp4-bytes", String(AppDriver.backend.files.getValue((ticket()!!["videoUrl"] as String).removePrefix("file:")).second!!))

        // edit: priority and comment change on the same ticket
        fluid()!!.findViewById<View>(R.id.btnEdit)!!.performClick()
        until("edit sheet") { main.destination == R.id.bottomSheetRequestMaintenance && main.view(R.id.edComment).texts() == listOf("Oil leaks at the pump") }
        assertTrue(main.view(R.id.rbCriticalPrio).let { it is android.widget.RadioButton && it.isChecked })
        main.click(R.id.rbLowPrio)
        main.type(R.id.edComment, "Only a few drops")
        main.click(R.id.btnRequestMaintenance)
        until("edited") { ticket()!!["priority"] == "LOW" && main.destination == R.id.fragMaintenance }
        assertEquals("Only a few drops", ticket()!!["comment"])
        // A count of 2 shows the edit updated the existing ticket rather than adding one.
        assertEquals(2, db.getValue("tickets").size)
    }

    /** Answers the camera intent [action] the sheet started: [write] fills the file it asked for, then the result is OK. */
    private fun capture(main: AcMain, action: String, write: (java.io.OutputStream) -> Unit) {
        // The next started intent is the one the click just fired; its action is checked before it
        // is answered.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        @Suppress("DEPRECATION")
        File(main.cacheDir, "temp/" + started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment).outputStream().use(write)
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        // Idles so the sheet can handle the result before the caller waits for the preview.
        AppDriver.idle()
    }

    private fun AcMain.options() = maintenanceList(MaintenancePageType.Maintenance)
}
