package com.torsanex.dsa.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import coil.request.SuccessResult
import coil.result
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.view
import java.io.File
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Profile: account data saved at the stand-in (an invalid e-mail address is not), profile image uploaded and shown, then deleted (logout: LogoutTest). */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Test
    fun saveAccountDataAndImage() {
        val app = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        // The live backend map, so later checks see what the app wrote.
        val me = AppDriver.backend.db.getValue("accounts").first { it["id"] == "a-admin" }
        fun seen(text: String) = text in app.window.decorView.texts()
        app.click(R.id.ivProfilePic)
        app.click(R.id.btnAccountInfo)
        waitFor("account data") { app.destination == R.id.fragAccountInfo && app.view(R.id.edFirstname).texts() == listOf("Anna") }

        app.type(R.id.edFirstname, "Annika")
        app.click(R.id.btnSave)
        waitFor("saved") { me["givenName"] == "Annika" && seen(app.getString(R.string.snack_account_data_saved)) }
        // Only the edited field changes; the surname stays.
        assertEquals("Albers", me["surname"])

        // an address without a domain is marked and not sent; the image requests below come after it
        app.type(R.id.edEmail, "anna.admin@")
        app.click(R.id.btnSave)
        waitFor("e-mail marked") { (app.view(R.id.tilEmail) as TextInputLayout).error == app.getString(R.string.error_invalid_email_login) }

        // a picture from the gallery goes to the signed URL the stand-in gives and is shown
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNQSFgAAAHEASFiX4r9AAAAAElFTkSuQmCC")
        val picked = File(app.cacheDir, "picked.png").apply { writeBytes(png) }
        app.click(R.id.btnChangeProfileImage)
        waitFor("picture sheet") { app.destination == R.id.bottomSheetTakeOrSelectPicture }
        (app.view(R.id.navigationView) as NavigationView).menu.performIdentifierAction(R.id.btnFromGallery, 0)
        AppDriver.idle()
        val pick = shadowOf(app).nextStartedActivityForResult
        // The gallery answers with the file's Uri as data.
        shadowOf(app).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // the stand-in gives the signed URL first and stores the bytes once the app has put them there
        val uploaded = { (me["profileImageUrl"] as? String)?.takeIf { it.startsWith("file:") }?.let { AppDriver.backend.files[it.removePrefix("file:")]?.second } }
        waitFor("image uploaded") { uploaded() != null }
        // The bytes must arrive unchanged.
        assertEquals(png.toList(), uploaded()?.toList())
        waitFor("image shown") { (app.view(R.id.ivProfilePic) as ImageView).result is SuccessResult }
        app.click(R.id.btnDeleteProfileImage)
        waitFor("image deleted") { me["profileImageUrl"] == null && seen(app.getString(R.string.snack_deleted_profile_image_success)) }
        // The rejected address was never saved.
        assertEquals("anna.admin@nordbau.example", me["email"])
    }
}
