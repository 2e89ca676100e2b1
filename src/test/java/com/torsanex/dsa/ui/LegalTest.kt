/*
 * Opens each of the three legal pages from the drawer in one logged-in session. The shown text is
 * compared with the raw resource read directly, so any change to the text as displayed fails. Each
 * pass also checks the toolbar title and presses back to the dashboard. The next pass needs the
 * dashboard, because it opens the drawer from there.
 */
package com.torsanex.dsa.ui

import android.widget.TextView
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Legal texts from the drawer: terms, imprint and privacy each show their raw text under their title. */
@RunWith(RobolectricTestRunner::class)
class LegalTest {
    @Test
    fun drawerOpensEachLegalText() {
        val app = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        for ((button, raw, title) in listOf(
            Triple(R.id.btnTerms, R.raw.terms, R.string.terms),
            Triple(R.id.btnImprint, R.raw.imprint, R.string.imprint),
            Triple(R.id.btnPrivacy, R.raw.privacy, R.string.privacy),
        )) {
            app.click(R.id.btnMenu)
            app.click(button)
            waitFor("legal text") { app.destination == R.id.fragLegal }
            // Read directly from resources, independent of the screen's own loading.
            val text = app.resources.openRawResource(raw).bufferedReader().readText()
            assertEquals(text, (app.view(R.id.tvLegal) as TextView).text.toString())
            assertEquals(app.getString(title), app.binding.toolbar.title)
            app.onBackPressedDispatcher.onBackPressed()
            waitFor("dashboard") { app.destination == R.id.fragDashboard }
        }
    }
}
