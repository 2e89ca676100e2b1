package com.torsanex.dsa

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's host part (README): runs the app as Android would (App, then the launcher activity) against
 * the backend stand-in, prints what the first screen shows and saves a screenshot to target/first-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val activity = AppDriver.launch()
        // Waits until the top fragment's view is shown, so that the printout and the screenshot
        // show that screen rather than an empty window.
        AppDriver.waitFor("the first screen") { activity.screen?.view?.isShown == true }
        val root = activity.window.decorView
        println("First screen: " + activity.resources.getResourceEntryName(activity.destination!!))
        root.texts().forEach { println("  $it") }
        // The bitmap takes the decor view's size. That size follows the configured qualifiers at
        // xhdpi, which is 2 px per dp.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates target/ when it is missing. PNG is lossless, so the quality value 100 has
        // no effect.
        val png = File("target/first-screen.png").apply { parentFile.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/first-screen.png")
    }
}
