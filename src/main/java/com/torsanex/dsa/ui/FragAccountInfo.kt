/*
 * Shows the signed-in account's greeting, company, email, names and profile picture from the
 * fragment view model's account flow, and lets the user save edited names and email, delete or
 * replace the picture, and log out. Replacing starts by navigating to a bottom sheet whose choice
 * comes back through a fragment result listener on the nav root. That choice launches either a
 * camera permission request chained into a picture-taking launcher, or a photo picker. Each
 * network call runs inside Progress on the child fragment manager, and its outcome becomes a
 * snackbar.
 */
package com.torsanex.dsa.ui

import android.Manifest
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import coil.load
import com.torsanex.dsa.R
import com.torsanex.dsa.bottomsheet.BottomSheetMenu
import com.torsanex.dsa.bottomsheet.BottomSheetTakeOrSelectPicture
import com.torsanex.dsa.databinding.FragAccountInfoBinding
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.utils.errorStyle
import com.torsanex.dsa.utils.findNavRoot
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.viewmodel.FragAccountViewModel
import com.torsanex.dsa.viewmodel.MainViewModel
import com.alretia.kaiteki.ValidatorContext
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.clearErrorOnInput
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.getString
import com.alretia.kaiteki.isValidEmail
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.progress
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.setString
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragAccountInfo : Hilt_FragAccountInfo<FragAccountInfoBinding>(FragAccountInfoBinding::inflate) {

    private val viewModel: FragAccountViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Launchers are registered as property initializers because registerForActivityResult has to
     * run during fragment initialization, before the fragment is started, not from a click
     * handler.
     */
    private val pickImageContract =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            pickImageResult(uri)
        }

    private val takePictureContract = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            takePictureResult(success)
        }

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // The camera writes into the file the view model prepares here; takePictureResult
            // later uploads viewModel.currentUri, not this returned value.
            takePictureContract.launch(viewModel.prepareTempFile())
        } else {
            snackBar(getString(R.string.snack_camera_permissions)) {
                errorStyle()
            }
        }
    }

    override fun FragAccountInfoBinding.setupGUI() {
        // The email field gets its validation error from updateAccountData; typing clears it
        // again.
        tilEmail.clearErrorOnInput()

        collectLatestWithViewLifecycle(viewModel.accountFlow) {
            displayAccountData(it)
        }

        btnChangeProfileImage.setOnClickListener {
            navigate(R.id.bottomSheetTakeOrSelectPicture)
        }

        btnDeleteProfileImage.setOnClickListener {
            launchWhenViewCreated {
                val result = Progress(childFragmentManager) {
                    viewModel.deleteProfileImage()
                }
                // Only Success, NoSuccess and Error produce a snackbar; any other result is shown
                // as nothing.
                if (result is RetrofitResource.Success) {
                    btnDeleteProfileImage.snackBar(R.string.snack_deleted_profile_image_success)
                }
                if (result is RetrofitResource.NoSuccess || result is RetrofitResource.Error) {
                    btnDeleteProfileImage.snackError(result)
                }
            }
        }

        btnSave.setOnClickListener {
            updateAccountData()
        }

        btnLogout.setOnClickListener {
            launchWhenViewCreated {
                // firstRun is set before the logout call, and navigation to login follows whatever
                // logout returns, so a failed logout still lands on the login screen.
                mainViewModel.firstRun = true
                Progress(childFragmentManager) {
                    viewModel.logout()
                }
                navigate(R.id.fragLogin)
            }
        }

        // The key must equal the bottom sheet's REQUEST_KEY. A bundle without the menu item id
        // gives getInt's default 0, which matches neither branch, so nothing is launched.
        findNavRoot()?.setFragmentResultListener(
            BottomSheetTakeOrSelectPicture.REQUEST_KEY
        ) { _, bundle ->
            when (bundle.getInt(BottomSheetMenu.KEY_MENU_ITEM_ID)) {
                R.id.btnTakeWithCamera -> {
                    // The camera is launched only from the permission callback, after access is
                    // granted.
                    requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
                R.id.btnFromGallery -> {
                    pickImageContract.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                    )
                }
            }
        }
    }

    private fun FragAccountInfoBinding.displayAccountData(account: Account?) {
        // Until the flow delivers an account, the fields keep whatever they hold.
        if (account == null) return

        tvWelcomeText.text = getString(
            R.string.profile_welcome_text,
            account.givenName.toString(),
            account.surname.toString()
        )
        tvCompanyText.text = account.company?.name
        edEmail.setString(account.email.toString())
        edFirstname.setString(account.givenName.toString())
        edLastname.setString(account.surname.toString())
        ivProfilePic.load(account.profileImageUrl) {
            progress(ivProfilePic)
        }
    }

    private fun FragAccountInfoBinding.updateAccountData() {
        launchWhenViewCreated {
            val firstname = edFirstname.getString().trim()
            val lastname = edLastname.getString().trim()
            val email = edEmail.getString().trim()

            // Only the email is validated; first and last names are sent as typed, even when
            // empty.
            val vc = ValidatorContext()
            vc.verify(tilEmail, R.string.error_invalid_email_login) {
                email.isValidEmail()
            }
            // Any failed check stops here, before the update request is made.
            if (vc.errorCount > 0) return@launchWhenViewCreated

            val result = Progress(childFragmentManager) {
                viewModel.updateAccount(firstname, lastname, email)
            }

            if (result is RetrofitResource.Success) {
                root.snackBar(getString(R.string.snack_account_data_saved))
            }
            if (result is RetrofitResource.NoSuccess || result is RetrofitResource.Error) {
                root.snackError(result)
            }

        }
    }

    private fun pickImageResult(uri: Uri?) {
        // The picker returns null when the user closes it without choosing, and nothing is
        // uploaded then.
        if (uri == null) return
        launchWhenViewCreated {
            val result = Progress(childFragmentManager) {
                viewModel.updateAccountImage(uri)
            }
            // A null result or a successful one shows nothing; only a failure shows the
            // invalid-response snackbar.
            result?.onFailure {
                snackBar(R.string.snack_invalid_response) {
                    errorStyle()
                }
            }
        }
    }

    private fun takePictureResult(success: Boolean) {
        // TakePicture reports false when no picture was saved, so the prepared file is not
        // uploaded.
        if (!success) return
        // Without a prepared file URI there is nothing to upload, so the method returns silently.
        val uri = viewModel.currentUri ?: return

        launchWhenViewCreated {
            val result = Progress(childFragmentManager) {
                viewModel.updateAccountImage(uri)
            }
            // Same handling as the gallery path: only a failure shows the error-styled snackbar.
            result?.onFailure {
                snackBar(R.string.snack_invalid_response) {
                    errorStyle()
                }
            }
        }
    }
}
