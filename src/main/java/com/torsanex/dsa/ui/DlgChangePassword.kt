/*
 * Lets the user change their password in a dialog. The old and new passwords are validated, then
 * sent with the email from the navigation arguments through the view model while a progress dialog
 * shows. On success, a confirmation snackbar appears on the parent fragment and the dialog closes.
 * On a failed or errored result, an error snackbar is shown instead.
 */
package com.torsanex.dsa.ui

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.DlgChangePasswordBinding
import com.torsanex.dsa.network.models.ChangePasswordPayload
import com.torsanex.dsa.utils.isValidPassword
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.viewmodel.ChangePasswordDlgViewModel
import com.alretia.kaiteki.clearErrorOnInput
import com.alretia.kaiteki.onClick
import com.alretia.kaiteki.snackBar
import com.alretia.kaiteki.string
import com.alretia.kaiteki.validate
import com.alretia.kaiteki.viewLifecycleScope
import com.alretia.kaiteki.architecture.popBackStack
import com.alretia.kaiteki.retrofit.RetrofitResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DlgChangePassword : Hilt_DlgChangePassword<DlgChangePasswordBinding>(DlgChangePasswordBinding::inflate) {

    private val viewModel by viewModels<ChangePasswordDlgViewModel>()

    private val args by navArgs<DlgChangePasswordArgs>()

    override fun DlgChangePasswordBinding.setupGUI() {
        // Clears a field's error as soon as the user types, so errors set by validation in
        // sendNewPassword don't linger.
        listOf(tildOld, tilNew).forEach { it.clearErrorOnInput() }

        btnBack.onClick { popBackStack() }
        btnSend.onClick { sendNewPassword() }
    }

    private fun DlgChangePasswordBinding.sendNewPassword() {
        val oldPassword = edOld.string
        val newPassword = edNew.string

        // The old password only has to be non-empty, while the new one must pass isValidPassword.
        // If either check fails, the method returns before any request is made.
        validate {
            verify(tildOld, R.string.error_mandatory_field) { oldPassword.isNotEmpty() }
            verify(tilNew, R.string.error_invalid_password) { newPassword.isValidPassword() }
        } ifNotSucceed {
            return
        }
        viewLifecycleScope.launch {
            // The request runs inside a Progress dialog, and the result is handled in
            // viewLifecycleScope, so it is dropped if the view is destroyed.
            val changeRes = Progress(this@DlgChangePassword) {
                // The payload pairs the email passed in through navigation arguments with both
                // typed passwords.
                viewModel.changePassword(
                    ChangePasswordPayload(
                        args.email,
                        oldPassword,
                        newPassword
                    )
                )
            }

            when {
                changeRes is RetrofitResource.Success -> {
                    // The snackbar goes on the parent fragment because this dialog is popped right
                    // after.
                    requireParentFragment().snackBar(R.string.snack_password_changed)
                    popBackStack()
                }
                changeRes is RetrofitResource.NoSuccess || changeRes is RetrofitResource.Error -> snackError(changeRes)
            }
        }
    }

}
