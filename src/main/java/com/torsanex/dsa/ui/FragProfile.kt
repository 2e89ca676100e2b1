/*
 * Profile screen that hosts an account info page and a password change page. It shows them inline
 * in its container when the layout has one, and otherwise navigates to their destinations.
 * setupGUI first places an account info page, then wires both buttons through openOrNavigate.
 */
package com.torsanex.dsa.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.FragProfileBinding
import com.torsanex.dsa.viewmodel.FragProfileViewModel
import com.alretia.kaiteki.architecture.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragProfile : Hilt_FragProfile<FragProfileBinding>(FragProfileBinding::inflate) {

    private val viewModel by viewModels<FragProfileViewModel>()

    override fun FragProfileBinding.setupGUI() {

        // Does nothing when the layout has no container, so such layouts start without an inline
        // page.
        justOpen(binding, FragAccountInfo())

        binding.btnAccountInfo.apply {
            setOnClickListener {
                openOrNavigate(binding, FragAccountInfo(), R.id.fragAccountInfo)
            }
        }

        binding.btnChangePw.apply {
            setOnClickListener {
                openOrNavigate(binding, FragChangePassword(), R.id.fragChangePw)
            }
        }

    }

    private fun justOpen(binding: FragProfileBinding, fragment: Fragment) {
        // Targets the container's own id, and replace removes any page already in it, so repeated
        // taps swap pages rather than stacking them.
        binding.container?.run {
            childFragmentManager.beginTransaction().replace(id, fragment).commit()
        }
    }

    // Shows the fragment inline when the layout has a container, otherwise navigates to it
    private fun openOrNavigate(binding: FragProfileBinding, fragment: Fragment, fragmentId: Int) {
        if (binding.container != null) {
            childFragmentManager.beginTransaction()
                .replace(binding.container.id, fragment)
                .commit()
        } else {
            navigate(fragmentId)
        }
    }
}
