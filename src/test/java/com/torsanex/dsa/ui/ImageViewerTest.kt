package com.torsanex.dsa.ui

import android.widget.ImageView
import coil.request.SuccessResult
import coil.result
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.navHost
import com.torsanex.dsa.texts
import com.torsanex.dsa.view
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Image viewer: shows an image from a URL (as the maintenance page and the cart open it) and from a file (as the
 * spare-part screens open it), with its name; close goes back.
 */
@RunWith(RobolectricTestRunner::class)
class ImageViewerTest {
    @Test
    fun showsUrlThenFile() {
        val app = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        val url = AppDriver.backend.fileUrl("img-part")
        // The file holds the same bytes the URL serves.
        val file = File(app.filesDir, "part.png").apply { writeBytes(AppDriver.backend.files.getValue("img-part").second!!) }
        // The named argument leaves imageUrl null, so the second screen loads from the file.
        for (args in listOf(FragImageArgs("Rotor blade", url), FragImageArgs("Rotor blade", imageFile = file))) {
            app.navHost.navController.navigate(R.id.fragImage, args.toBundle())
            waitFor("image screen") { app.destination == R.id.fragImage && app.view(R.id.ivImage).isShown }
            // Coil keeps the data it was given: the URL string in one pass and the File in the
            // other.
            waitFor("image shown") { ((app.view(R.id.ivImage) as ImageView).result as SuccessResult).request.data == (args.imageUrl ?: args.imageFile) }
            assertEquals(listOf("Rotor blade"), app.view(R.id.tvImageName).texts())
            app.click(R.id.btnClose)
            // Close returns to the dashboard, so each pass starts from the same screen.
            assertEquals(R.id.fragDashboard, app.destination)
        }
    }
}
