/*
 * Tests the photo-drawing activity through its result contract. draw builds the launch intent from
 * the contract, runs the activity, optionally feeds one touch stroke, taps a button and parses the
 * result back. All three rounds share one drawing file, so each depends on what the previous round
 * left. The first save must write a PNG that is red on the stroke row and nowhere else checked.
 * The second save must keep that stroke and add its own. Cancel must return null and leave the
 * bytes unchanged.
 */
package com.torsanex.dsa.ui

import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.torsanex.dsa.R
import com.torsanex.dsa.view.DrawView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Photo drawing through its contract: strokes saved as PNG into the given file, merged with the earlier drawing; cancel gives nothing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoDrawTest {
    private val context = RuntimeEnvironment.getApplication()
    private val drawing = File(context.filesDir, "drawing.png")
    private val photo = Uri.fromFile(File(context.filesDir, "photo.jpg"))

    /** Opens the screen as the contract starts it, draws a horizontal stroke at [y] unless null, taps [button]. */
    private fun draw(y: Float?, button: Int): AcPhotoDraw.PhotoDrawResult? {
        val contract = AcPhotoDraw.Contract()
        // The third argument is true only while no drawing file exists. So the first round starts
        // empty, and later rounds are opened with the earlier drawing.
        val intent = contract.createIntent(context, AcPhotoDraw.PhotoDrawArgs(photo, drawing, !drawing.exists()))
        val activity = Robolectric.buildActivity(AcPhotoDraw::class.java, intent).setup().visible().get()
        val view = activity.requireViewById<DrawView>(R.id.drawView)
        if (y != null) {
            val t = SystemClock.uptimeMillis()
            // Down at x 10, move to 100, up at 200, all at the same y and time. So x 100 lies on
            // the stroke and is the pixel the checks read.
            listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 200f).forEach { (a, x) ->
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, y, 0))
            }
        }
        activity.requireViewById<View>(button).performClick()
        return contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    }

    /**
     * Decodes the file anew on each call, so each check reads the most recent save.
     */
    private fun red(x: Int, y: Int) = drawing.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.getPixel(x, y) == Color.RED

    @Test
    fun drawSaveMergeAndCancel() {
        assertEquals(drawing, draw(40f, R.id.btnSave)!!.drawingFile)
        assertTrue(drawing.readBytes().take(4) == listOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()))
        assertTrue(red(100, 40))
        assertFalse(red(100, 80))

        assertEquals(drawing, draw(80f, R.id.btnSave)!!.drawingFile)
        assertTrue(red(100, 40) && red(100, 80))

        val before = drawing.readBytes().toList()
        assertNull(draw(120f, R.id.btnCancel))
        assertEquals(before, drawing.readBytes().toList())
    }
}
