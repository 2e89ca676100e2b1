/*
 * Lets the user change their password. On Save, both fields are trimmed and checked for being
 * non-blank, with any error shown on its input layout. Only when both checks pass is the view
 * model's resetPassword called, wrapped in Progress and launched once the view is created. The
 * returned RetrofitResource picks the feedback: a snackbar on Success, an error snackbar on
 * NoSuccess or Error.
 */
package com.torsanex.dsa.ui

import androidx.fragment.app.viewModels
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.FragChangePasswordBinding
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.viewmodel.ChangePasswordViewModel
import com.alretia.kaiteki.ValidatorContext
import com.alretia.kaiteki.clearErrorOnInput
import com.alretia.kaiteki.getString
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragChangePassword :
    Hilt_FragChangePassword<FragChangePasswordBinding>(FragChangePasswordBinding::inflate) {

    private val viewModel by viewModels<ChangePasswordViewModel>()

    override fun FragChangePasswordBinding.setupGUI() {
        // Each layout's error clears as soon as the user types, so a message from a failed Save
        // does not linger.
        listOf(binding.tilOldPw, binding.tilNewPw).forEach {
            it.clearErrorOnInput()
        }
        binding.btnSave.setOnClickListener {
            saveNewPw(binding)
        }
    }

    private fun saveNewPw(binding: FragChangePasswordBinding) {
        // Leading and trailing spaces are dropped before both the checks and the request, so " abc
        // " is sent as "abc".
        val oldPw = binding.edOldPw.getString().trim()
        val newPw = binding.edNewPw.getString().trim()

        val validator = ValidatorContext().apply {
            verify(binding.tilOldPw, getString(R.string.error_empty_password)) {
                oldPw.isNotBlank()
            }
            verify(binding.tilNewPw, getString(R.string.error_empty_password)) {
                newPw.isNotBlank()
            }
        }
        // Both checks run before this test, so both fields can show an error at once, and a single
        // failure is enough to stop the request.
        if (validator.errorCount > 0) return

        launchWhenViewCreated {
            // shows a progress dialog while the request is running
            val result = Progress(this@FragChangePassword) {
                viewModel.resetPassword(oldPw, newPw)
            }
            // A null result, or any subtype not matched below, leaves the screen unchanged.
            when (result) {
                null -> Unit
                is RetrofitResource.Success -> {
                    snackBar(getString(R.string.snack_password_changed))
                }
                is RetrofitResource.NoSuccess -> {
                    binding.root.snackError(result)
                }
                is RetrofitResource.Error -> {
                    binding.root.snackError(result)
                }
                else -> Unit
            }
        }
    }
}
