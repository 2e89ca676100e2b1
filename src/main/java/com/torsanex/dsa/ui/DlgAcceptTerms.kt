/*
 * Shows the legal terms from a raw resource in a dialog that cannot be dismissed, and routes the
 * user by their choice. Accepting calls the view model behind a progress dialog, then goes to the
 * dashboard on success or shows an error snack otherwise; denying shows a styled snack and returns
 * to login.
 */
package com.torsanex.dsa.ui

import androidx.fragment.app.viewModels
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.DlgAcceptTermsBinding
import com.torsanex.dsa.utils.errorStyle
import com.torsanex.dsa.utils.snackError
import com.torsanex.dsa.viewmodel.AcceptTermsViewModel
import com.alretia.kaiteki.architecture.navigate
import com.alretia.kaiteki.getRawResAsString
import com.alretia.kaiteki.launchWhenViewCreated
import com.alretia.kaiteki.onClick
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.snackBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DlgAcceptTerms : Hilt_DlgAcceptTerms<DlgAcceptTermsBinding>(
    DlgAcceptTermsBinding::inflate
) {

    init {
        // Back presses and outside touches cannot close the dialog, so the user must pick one of
        // the two buttons.
        isCancelable = false
    }

    private val viewModel by viewModels<AcceptTermsViewModel>()

    override fun DlgAcceptTermsBinding.setupGUI() {
        tvLegal.text = requireContext().getRawResAsString(R.raw.terms)
        btnAccept.onClick {
            launchWhenViewCreated {
                // shows a progress dialog while the terms are accepted
                val result = Progress(childFragmentManager) {
                    viewModel.acceptTerms()
                }
                // Loading is ignored; only a final outcome changes the screen.
                when (result) {
                    is RetrofitResource.Success -> navigate(R.id.gotoDashboard)
                    is RetrofitResource.Error,
                    is RetrofitResource.NoSuccess -> snackError(result)
                    is RetrofitResource.Loading -> Unit
                }
            }
        }
        btnDeny.onClick {
            // The snack is attached to the parent fragment rather than this dialog, which the
            // navigate call below leaves.
            requireParentFragment().snackBar(R.string.snack_terms_not_accepted) {
                errorStyle()
            }
            navigate(R.id.gotoLogin)
        }
    }
}
