/*
 * Fills a Material alert dialog builder with the sent-repair-request icon, title, message and a
 * single close button.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

private object FragServicePageSendSuccessDialog : (MaterialAlertDialogBuilder) -> Unit {
    override fun invoke(builder: MaterialAlertDialogBuilder) {
        builder.setIcon(R.drawable.ic_dialog_mail)
        builder.setTitle(R.string.repair_request_sent)
        builder.setMessage(R.string.repair_request_sent_message)
        // A null listener leaves the close button doing nothing besides dismissing the dialog.
        builder.setPositiveButton(R.string.close, null)
    }
}
