/*
 * Runs the contact form end to end against AppDriver's in-memory backend. The test seeds a
 * delivery address before logging in, opens support directly on the navigation controller, then
 * checks the prefilled fields, a refused submit and an accepted one. Each submit passes through a
 * confirmation dialog that confirm() answers. The backend's supportRequests collection shows
 * whether anything was sent. Order matters: the refused submit runs first, so the collection still
 * being absent proves it sent nothing.
 */
package com.torsanex.dsa.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.model.SupportPreselection
import com.torsanex.dsa.navHost
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Support and contact: the contact form is prefilled from the account, checks its required fields and sends a valid
 * form as a support request. No screen of the app leads to fragSupport (FragDashboard.navigateLegalConditional is
 * called by nothing), so the test opens it on the app's navigation as that function does.
 */
@RunWith(RobolectricTestRunner::class)
class ContactTest {
    /**
     * Presses the positive button of the most recent dialog, then idles so the work the button
     * starts finishes before the next assertion.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
    }

    @Test
    fun prefilledCheckedAndSent() {
        // The address is added before launch so the logged-in app finds it on the account's
        // company.
        AppDriver.backend.db.getValue("companies").first { it["id"] == "c-nordbau" }
            .putAll(mapOf("deliveryAddressLine" to "Hafenstr. 12", "deliveryZip" to "28197", "deliveryCity" to "Bremen"))
        val app = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        app.navHost.navController.navigate(R.id.fragSupport, FragSupportArgs(SupportPreselection.Contact).toBundle())
        waitFor("support") { app.destination == R.id.fragSupport && app.view(R.id.btnContact).isShown }
        app.click(R.id.btnContact)
        waitFor("contact form") { app.destination == R.id.fragContact }
        val form = listOf(R.id.edSalutation, R.id.edFirstname, R.id.edLastname, R.id.edCompanyName, R.id.edStreet,
            R.id.edHouseNumber, R.id.edPostcode, R.id.edCity, R.id.edEmail, R.id.edPhoneNumber).map { app.view(it).texts() }
        // Each field gives a one-element text list. The expected street keeps a trailing space,
        // while the sent request below rejoins street and number.
        assertEquals(listOf("Dr.", "Anna", "Albers", "Nordbau Recycling GmbH", "Hafenstr. ", "12", "28197", "Bremen",
            "anna.admin@nordbau.example", "+49 421 555011").map { listOf(it) }, form)

        app.type(R.id.edCompanyName, "")
        app.type(R.id.edEmail, "anna@")
        app.click(R.id.btnSubmit)
        confirm()
        // An empty company name and an address with nothing after the @ each put their own error
        // on their TextInputLayout.
        assertEquals(app.getString(R.string.error_mandatory_field), (app.view(R.id.tilCompanyName) as TextInputLayout).error)
        assertEquals(app.getString(R.string.error_invalid_email), (app.view(R.id.tilEmail) as TextInputLayout).error)
        // Nothing was sent, so the collection has no key at all rather than an empty list.
        assertNull(AppDriver.backend.db["supportRequests"])

        app.type(R.id.edCompanyName, "Nordbau Recycling GmbH")
        app.type(R.id.edEmail, "anna.admin@nordbau.example")
        app.type(R.id.edSubject, "Please call me back")
        app.click(R.id.btnSubmit)
        confirm()
        waitFor("submitted") { app.getString(R.string.dlg_submitted_contact) in ShadowDialog.getLatestDialog().window!!.decorView.texts() }
        val request = AppDriver.backend.db.getValue("supportRequests").single()
        // Splitting on runs of spaces makes the check hold however many spaces join street and
        // number: 'Hafenstr.  12' still gives [Hafenstr., 12].
        assertEquals(listOf("anna.admin@nordbau.example", "Nordbau Recycling GmbH", "Please call me back", listOf("Hafenstr.", "12")),
            listOf(request["email"], request["company"], request["text"], (request["addressLine"] as String).split(Regex(" +"))))
        // After the success dialog, the app is back on the support screen.
        assertEquals(R.id.fragSupport, app.destination)
    }
}
