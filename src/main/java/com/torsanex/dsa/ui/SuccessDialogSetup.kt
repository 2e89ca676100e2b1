/*
 * Fills in the success dialog shown after a maintenance request: a title, a message, a check icon
 * and a Close button. The null listener leaves that button to just dismiss the dialog.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal object SuccessDialogSetup : (MaterialAlertDialogBuilder) -> Unit {
    override fun invoke(builder: MaterialAlertDialogBuilder) {
        with(builder) {
            setTitle(R.string.requested_maintenance)
            setMessage(R.string.request_maintenance_success_message)
            setPositiveButton(R.string.close, null)
            setIcon(R.drawable.ic_dialog_check)
        }
    }
}
