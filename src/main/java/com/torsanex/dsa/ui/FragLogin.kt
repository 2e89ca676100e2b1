/*
 * Implements the login screen. Login reads and trims both fields, validates them, calls the view
 * model behind a progress dialog and routes on the result. A successful login leads to the
 * dashboard or, when the terms are not yet accepted, to the accept-terms dialog. A 409 response
 * opens the change-password dialog, and other failures show error snackbars. A forgot-password
 * dialog collects an email and requests a reset, and the register link opens the registration
 * screen.
 */
package com.torsanex.dsa.ui

import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.fragment.app.viewModels
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.FragLoginBinding
import com.torsanex.dsa.ui.utils.setTil
import com.torsanex.dsa.utils.errorStyle
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.viewmodel.LoginViewModel
import com.alretia.kaiteki.ValidatorContext
import com.alretia.kaiteki.clearErrorOnInput
import com.alretia.kaiteki.closeKeyboard
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.onImeActionDone
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.showMaterialAlertDialog
import com.alretia.kaiteki.snackBar
import com.alretia.kaiteki.string
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragLogin : Hilt_FragLogin<FragLoginBinding>(FragLoginBinding::inflate) {

    private val viewModel by viewModels<LoginViewModel>()

    override fun FragLoginBinding.setupGUI() {
        for (layout in listOf(tilEmail, tilPassword)) {
            layout.clearErrorOnInput()
        }

        btnLogin.setOnClickListener {
            edEmail.closeKeyboard()
            edPassword.closeKeyboard()
            // The login button and the keyboard's Done action on the password field both call
            // doLogin with the same binding.
            doLogin(this@setupGUI)
        }

        btnForgotPassword.setOnClickListener { doForgotPassword() }
        edPassword.onImeActionDone { doLogin(this@setupGUI) }

        // Wraps the register label in a blue color span before assigning it as the button text.
        val sstr = buildSpannedString {
            color(resources.getColor(R.color.blue)) {
                append(getString(R.string.register_here))
            }
        }

        btnRegister.text = sstr

        btnRegister.setOnClickListener {
            navigate(R.id.fragRegister)
        }
    }

    private fun doLogin(binding: FragLoginBinding) {
        launchWhenViewCreated {

            // Both values are trimmed before the checks, so input of only spaces trims to "" and
            // fails isNotBlank.
            val email = binding.edEmail.string.trim()
            val password = binding.edPassword.string.trim()

            ValidatorContext()
                .verify(binding.tilEmail,
                    getString(R.string.error_invalid_email_login)) {
                    email.isNotBlank()
                }
                .verify(binding.tilPassword, getString(R.string.error_empty_password)) {
                    password.isNotBlank()
                }
                .withErrors {
                    return@launchWhenViewCreated
                }

            // shows a progress dialog while the request is running
            val response = Progress(childFragmentManager) {
                viewModel.login(email, password)
            }

            if (response is RetrofitResource.Success) {
                val data = response.data
                val account = data?.account
                val accessToken = data?.token
                val refreshToken = data?.refreshToken
                // A Success is acted on only when account, token and refresh token are all
                // non-null; otherwise this branch neither navigates nor shows a message.
                if (account != null && accessToken != null && refreshToken != null) {
                    // A null acceptedTermsOfUseAt means the terms are not yet accepted, so the
                    // session is logged out and both tokens are passed to the accept-terms dialog
                    // as arguments.
                    if (account.acceptedTermsOfUseAt == null) {
                        viewModel.logout()
                        navigate(R.id.dlgAcceptTerms, DlgAcceptTermsArgs(accessToken,
                            refreshToken
                        ).toBundle())
                    } else {
                        navigate(R.id.gotoDashboard)
                    }
                }
            }

            if (response is RetrofitResource.NoSuccess) {
                when (response.code) {
                    // A 409 code opens the change-password dialog, prefilled with the trimmed
                    // email.
                    409 -> {
                        navigate(R.id.dlgChangePassword, DlgChangePasswordArgs(
                            email
                        ).toBundle())
                    }
                    else -> {
                        // Every other non-success code shows the same incorrect-credentials
                        // message.
                        val str = getString(R.string.error_username_or_password_Incorrect)
                        snackBar(str) {
                            errorStyle()
                        }
                    }
                }
            }

            if (response is RetrofitResource.Error) {
                binding.root.snackError(response)
            }
        }
    }

    private fun doForgotPassword() {
        showMaterialAlertDialog {

            // The setTil callback overwrites this variable with the field's value, and the
            // positive button sends whatever it holds when tapped.
            var email = ""

            setTitle(getString(R.string.reset_password))
            setTil(message = getString(R.string.reset_password_label),
                hint = getString(R.string.email)) { email = it }
            setPositiveButton(R.string.reset_password) { _, _ ->
                launchWhenViewCreated {

                    val response = Progress(childFragmentManager) {
                        viewModel.resetPassword(email)
                    }

                    // Only failures are reported; a successful reset request shows no message.
                    if (response is RetrofitResource.NoSuccess || response is RetrofitResource.Error) {
                        binding.root.snackError(response)
                    }
                }
            }
            // A null listener makes this button just dismiss the dialog.
            setNegativeButton(R.string.back_to_login, null)
        }
    }
}
