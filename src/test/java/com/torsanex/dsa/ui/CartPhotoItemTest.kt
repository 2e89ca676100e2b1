/*
 * Logs in as a maintainer, opens the cart and confirms that send and note are hidden. It then
 * captures a photo through the camera intent, with the test writing the image file itself. The
 * photo is passed through the drawing activity with one stroke, and a comment is added. The item
 * must appear at the backend with an uploaded image as wide as the photo, then show up in the cart
 * list.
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
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.view
import com.torsanex.dsa.view.DrawView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Free-form cart item, as a maintainer (who may not send the order or add a note): a photo from the camera
 * contract, a drawing over it and a comment make a new item at the stand-in, and the merged image is uploaded to it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartPhotoItemTest {
    @Test
    fun photoDrawingAndCommentMakeAnItem() {
        val main = AppDriver.launchLoggedIn("max.maintainer@nordbau.example", "Maint#2024")
        AppDriver.later(1)
        waitFor("first-start sync") { main.progressGone }
        main.click(R.id.btnSpareParts)
        waitFor("machine list") { main.destination == R.id.fragMachineList }
        shadowOf(main).clickMenuItem(R.id.btnGoToCart)
        waitFor("cart") { main.destination == R.id.fragRequestSpareParts }
        // For this account neither the send item nor the note item may be visible.
        main.binding.toolbar.menu.let { assertFalse(it.findItem(R.id.btnSendOrder).isVisible || it.findItem(R.id.btnAddNote).isVisible) }

        // On the cart screen the button opens the add sheet; the second click, inside the sheet,
        // launches the camera.
        main.click(R.id.btnTakePicture)
        waitFor("add sheet") { main.destination == R.id.bsAddSparePart }
        // Granting CAMERA before that click lets the camera intent start without a permission
        // request.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        main.click(R.id.btnTakePicture)
        val camera = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // Writes a 200x100 white JPEG where the app expects the camera's output: cacheDir/temp,
        // named after the last segment of the EXTRA_OUTPUT uri.
        File(main.cacheDir, "temp/" + camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment).outputStream().use {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The result carries no data, because the image is read from the file written above.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null)
        waitFor("photo shown") { main.view(R.id.mediaCard).isShown }

        main.click(R.id.btnTop)
        val drawIntent = shadowOf(main).nextStartedActivityForResult.intent
        // The drawing activity is built from the exact intent the app started and made visible, so
        // its view is attached and can take touch events.
        val draw = Robolectric.buildActivity(AcPhotoDraw::class.java, drawIntent).setup().visible().get()
        val t = SystemClock.uptimeMillis()
        // A single stroke along y 50 from x 10 through x 150 to x 300. All events use the same
        // time t.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 300f).forEach { (a, x) ->
            draw.requireViewById<DrawView>(R.id.drawView).dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, 50f, 0))
        }
        draw.requireViewById<View>(R.id.btnSave).performClick()
        // The drawing activity's own result code and intent are handed back to the cart as the
        // answer to its request.
        shadowOf(main).receiveResult(drawIntent, shadowOf(draw).resultCode, shadowOf(draw).resultIntent)
        AppDriver.idle()

        // The spaces around the comment are expected to be trimmed, since the item is later found
        // as "Worn guard plate".
        main.type(R.id.edComment, " Worn guard plate ")
        main.click(R.id.btnAdd)
        val backend = AppDriver.backend
        val item = { backend.all("cartItems").firstOrNull { it["comment"] == "Worn guard plate" } }
        // imageUrl has the form "file:<key>". The image counts as uploaded once backend.files
        // holds bytes (second) under that key.
        waitFor("created and uploaded") { (item()?.get("imageUrl") as? String)?.let { backend.files[it.removePrefix("file:")]?.second } != null }
        // A free-form item has no machine part and an amount of 1.
        assertEquals(null to 1L, item()!!["machinePart"] to item()!!["amount"])
        val image = backend.files.getValue((item()!!["imageUrl"] as String).removePrefix("file:")).second!!
        // A width of 200 shows that the uploaded merged image kept the photo's size.
        assertEquals(200, BitmapFactory.decodeByteArray(image, 0, image.size).width)
        AppDriver.later(1)
        waitFor("item in the cart") {
            main.destination == R.id.fragRequestSpareParts && "Worn guard plate" in (main.view(R.id.recycler) as RecyclerView).texts()
        }
    }
}
