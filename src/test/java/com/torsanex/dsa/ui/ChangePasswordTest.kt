/*
 * Opens profile and then change password for the admin. A whitespace-only new password must set an
 * error on the new-password field only and leave the backend password unchanged. Filling in a real
 * new password must change it at the backend and show the success snackbar.
 */
package com.torsanex.dsa.ui

import com.google.android.material.textfield.TextInputLayout
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.texts
import com.torsanex.dsa.type
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Profile, password: a blank field is refused on the field; a filled form changes the password at the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    @Test
    fun blankRefusedThenChanged() {
        val app = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        val me = AppDriver.backend.db.getValue("accounts").first { it["id"] == "a-admin" }
        app.click(R.id.btnMenu)
        app.click(R.id.btnProfile)
        app.click(R.id.btnChangePw)
        waitFor("password screen") { app.destination == R.id.fragChangePw }

        app.type(R.id.edOldPw, "Admin#2024")
        // Spaces alone count as blank, so the error lands on tilNewPw and no request changes the
        // stored password.
        app.type(R.id.edNewPw, "   ")
        app.click(R.id.btnSave)
        assertEquals(app.getString(R.string.error_empty_password), (app.view(R.id.tilNewPw) as TextInputLayout).error)
        assertNull((app.view(R.id.tilOldPw) as TextInputLayout).error)
        assertEquals("Admin#2024", me["password"])

        // Only the new password is retyped; the old one is still in its field from the first
        // attempt.
        app.type(R.id.edNewPw, "Neu#2025")
        app.click(R.id.btnSave)
        waitFor("password changed") { me["password"] == "Neu#2025" && app.getString(R.string.snack_password_changed) in app.window.decorView.texts() }
    }
}
