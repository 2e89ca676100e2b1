/*
 * Exercises the documents screens against AppDriver's backend. A PDF viewer is first registered on
 * the shadow package manager so that ACTION_VIEW on a content URI has a target. The test browses
 * the root and the Manuals folder and checks that the toolbar title follows. It then opens an
 * online file and a file without a URL, and through search downloads a file and opens the local
 * copy. row() looks only at rows the RecyclerView has laid out.
 */
package com.torsanex.dsa.ui

import android.content.Intent
import android.content.IntentFilter
import android.content.ComponentName
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Documents: folders of the synced documents, into and out of a folder, search, download and open. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest {
    /**
     * Throws NoSuchElementException when no laid-out child contains the name; rows scrolled out of
     * view are not searched.
     */
    private fun RecyclerView.row(name: String): View =
        (0 until childCount).map { getChildAt(it) }.first { name in it.texts() }

    @Test
    fun browseSearchDownloadAndOpen() {
        val app = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        // a PDF viewer is installed on the device
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("viewer", "viewer.Pdf"))
        // The filter matches viewing application/pdf over a content scheme, which is what the
        // final intent must carry.
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("viewer", "viewer.Pdf"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/pdf"); addDataScheme("content") })
        app.click(R.id.btnDocuments)
        val list = { app.view(R.id.recycler) as RecyclerView }
        waitFor("root folder") { list().texts().containsAll(listOf("Manuals", "CE certificate.pdf", "Site map.pdf")) }
        // The root lists only its own documents; this file must not appear.
        assertFalse("Other quarry plan.pdf" in list().texts())

        list().row("Manuals").performClick()
        waitFor("folder content") { "Shredder S-440 operating manual.pdf" in list().texts() }
        // Inside a folder the toolbar shows the folder's name.
        assertEquals("Manuals", app.binding.toolbar.title)
        app.onBackPressedDispatcher.onBackPressed()
        // Back leaves the folder for the root without leaving the documents screen, and the title
        // returns to the screen's own string.
        waitFor("back at the root") { "CE certificate.pdf" in list().texts() && app.binding.toolbar.title == app.getString(R.string.documents) }
        assertEquals(R.id.fragDocuments, app.destination)

        // a file not downloaded opens its URL
        shadowOf(app.application).clearNextStartedActivities()
        // The started-activity queue was cleared just before, so nextStartedActivity is the one
        // this click starts.
        list().row("CE certificate.pdf").performClick()
        val web = shadowOf(app.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        // The URL must start with the backend's base URL and contain the document's path; the
        // message prints the URL on failure.
        assertTrue(web.dataString!!, web.dataString!!.startsWith(AppDriver.backend.baseUrl) && "documents/d-certificate" in web.dataString!!)

        // a file with no URL can't be opened online: a message instead
        list().row("Site map.pdf").performClick()
        // The error string is formatted with the file's name.
        waitFor("no URL message") { app.getString(R.string.error_couldnt_download_file, "Site map.pdf") in app.window.decorView.texts() }

        // search lists the matching files only
        shadowOf(app).clickMenuItem(R.id.btnSearch)
        // The search menu item opens a separate screen with its own recycler.
        waitFor("search screen") { app.destination == R.id.fragFiles }
        app.type(R.id.edSearch, "manual")
        val found = { app.view(R.id.fileRecycler) as RecyclerView }
        // Searching for 'manual' lists only matching files, so the certificate is gone.
        waitFor("search result") { found().texts().contains("Shredder S-440 operating manual.pdf") && "CE certificate.pdf" !in found().texts() }

        // download stores the file and marks it downloaded; then it opens with ACTION_VIEW
        found().row("Shredder S-440 operating manual.pdf").findViewById<View>(R.id.btnDownload)!!.performClick()
        // A disabled download button marks the file as downloaded.
        waitFor("downloaded") { !found().row("Shredder S-440 operating manual.pdf").findViewById<View>(R.id.btnDownload)!!.isEnabled }
        assertTrue(File(app.filesDir, "files/document_pdf/d-manual-s440").readText().startsWith("%PDF"))
        found().row("Shredder S-440 operating manual.pdf").performClick()
        // The web intent was taken from the queue earlier, so this is the intent for opening the
        // local copy.
        val open = shadowOf(app.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("application/pdf", open.type)
        assertEquals("content", open.data!!.scheme)
        // The read-grant flag lets the viewer read the content URI.
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
