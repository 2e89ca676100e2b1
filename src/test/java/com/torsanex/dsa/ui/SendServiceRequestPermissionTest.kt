/*
 * Checks that an account with role EGGERSMANN_ADMIN, which owns one repair request item, is
 * refused when it sends. The Service screen's Requests tab shows the send menu item and the
 * confirmation is accepted. The permission snackbar then appears, and the backend's request count
 * stays at one.
 */
package com.torsanex.dsa.ui

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.AppDriver.waitFor
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.destination
import com.torsanex.dsa.texts
import com.torsanex.dsa.view
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An admin who is not a CUSTOMER_ADMIN sees the send button, but sending gives the permission snackbar and creates nothing. */
@RunWith(RobolectricTestRunner::class)
class SendServiceRequestPermissionTest {
    @Test
    fun onlyCustomerAdminMaySend() {
        val backend = AppDriver.backend
        backend.add("accounts", mutableMapOf("id" to "a-egg", "email" to "eva@eggersmann.example", "password" to "Egg#2024",
            "givenName" to "Eva", "surname" to "Ems", "role" to "EGGERSMANN_ADMIN", "acceptedTermsOfUseAt" to "2026-01-01T00:00:00Z",
            "company" to mutableMapOf("id" to "c-nordbau")))
        // Gives the account an item on mi-2, so the send is refused for the role and not for an
        // empty list.
        backend.add("repairRequestItems", mutableMapOf("machineInstance" to mapOf("id" to "mi-2"), "repairType" to "STANDARD",
            "comment" to "Screen mesh loose", "createdBy" to mapOf("id" to "a-egg")))
        val main = AppDriver.launchLoggedIn("eva@eggersmann.example", "Egg#2024")
        main.click(R.id.btnService)
        waitFor("service") { main.destination == R.id.fragService }
        (main.view(R.id.tabLayout) as TabLayout).getTabAt(1)!!.select()
        waitFor("send button") { main.binding.toolbar.menu.findItem(R.id.btnSendOrder)?.isVisible == true }
        shadowOf(main).clickMenuItem(R.id.btnSendOrder)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("permission snackbar") { AppDriver.later(1); main.getString(R.string.error_missing_permission) in main.window.decorView.texts() }
        // One request is already in the backend's data before the send, so a count that is still
        // one means none was created.
        assertEquals(1, backend.all("repairRequests").size)
    }
}
