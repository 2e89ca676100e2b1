/*
 * Support screen that opens the contact and legal pages and starts dial and email actions. When
 * the layout has a side container, pages are put into it as child fragments; otherwise the screen
 * navigates to them. The buttons, initTwoPaneLayout and showFragment all act through
 * childFragmentManager. An attach listener registered in initTwoPaneLayout highlights the button
 * of the page currently shown, and onDestroyView removes it again.
 */
package com.torsanex.dsa.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.commit
import androidx.navigation.fragment.navArgs
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.FragSupportBinding
import com.torsanex.dsa.model.LegalType
import com.torsanex.dsa.model.SupportPreselection
import com.torsanex.dsa.utils.isPhone
import com.alretia.kaiteki.architecture.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FragSupport : Hilt_FragSupport<FragSupportBinding>(FragSupportBinding::inflate) {

    private val args by navArgs<FragSupportArgs>()

    override fun FragSupportBinding.setupGUI() {
        // container is null in layouts without the side pane, so the two-pane setup is skipped and
        // openOrNavigate navigates instead.
        container?.let { initTwoPaneLayout(it) }

        btnContact.setOnClickListener {
            openOrNavigate(this, R.id.fragContact) {
                FragContact()
            }
        }

        btnTel.setOnClickListener {
            // On a device where isPhone is false the click does nothing.
            if (isPhone) {
                Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${btnTel.text}")
                }.run(::startActivity)
            }
        }

        btnEmail.setOnClickListener {
            // With null addresses and subject, the only recipient is the one in the mailto URI
            // built from the button text.
            composeEmail(this, null, null)
        }

        btnTerms.setOnClickListener {
            openOrNavigate(this, R.id.fragLegal, makeLegalArgs(LegalType.Terms)) {
                FragLegal()
            }
        }

        btnImprint.setOnClickListener {
            openOrNavigate(this, R.id.fragLegal, makeLegalArgs(LegalType.Imprint)) {
                FragLegal()
            }
        }

        btnPrivacy.setOnClickListener {
            openOrNavigate(this, R.id.fragLegal, makeLegalArgs(LegalType.Privacy)) {
                FragLegal()
            }
        }
    }

    // Tablet layout: shows the preselected page in the side container on first start
    private fun initTwoPaneLayout(container: FragmentContainerView) {
        // A child that already exists was restored by the fragment manager, so the preselection is
        // applied only when the container is still empty.
        val currentChild = childFragmentManager.findFragmentById(container.id)

        if (currentChild == null) {
            when (args.preselection) {
                SupportPreselection.Contact -> showFragment(container) { FragContact() }
                SupportPreselection.Terms -> {
                    showFragment(container, makeLegalArgs(LegalType.Terms)) { FragLegal() }
                }
                SupportPreselection.Privacy -> {
                    showFragment(container, makeLegalArgs(LegalType.Privacy)) { FragLegal() }
                }
                SupportPreselection.Imprint -> {
                    showFragment(container, makeLegalArgs(LegalType.Imprint)) { FragLegal() }
                }
            }
        }

        // The listener only reports fragments attached from now on, so a child that is already
        // shown is passed to it by hand to set the initial highlight.
        childFragmentManager.addFragmentOnAttachListener(childFragmentAttachListener)
        if (currentChild != null) childFragmentAttachListener.onAttachFragment(
            childFragmentManager, currentChild
        )
    }

    /**
     * Each attach resets all four buttons, so at most one stays activated; FragLegal pages are
     * told apart by the "type" argument, e.g. a Privacy page activates only btnPrivacy.
     */
    private val childFragmentAttachListener = FragmentOnAttachListener { _, fragment ->
        binding.btnContact.isActivated = fragment is FragContact
        binding.btnTerms.isActivated =
            fragment is FragLegal && fragment.requireArguments().get("type") == LegalType.Terms
        binding.btnPrivacy.isActivated =
            fragment is FragLegal && fragment.requireArguments().get("type") == LegalType.Privacy
        binding.btnImprint.isActivated =
            fragment is FragLegal && fragment.requireArguments().get("type") == LegalType.Imprint
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initTwoPaneLayout, so a later child attach does not reach
        // the binding of a view that is gone.
        childFragmentManager.removeFragmentOnAttachListener(childFragmentAttachListener)
    }

    private fun makeLegalArgs(type: LegalType): Bundle {
        // The title is resolved from the type's titleRes, so FragLegal receives both the display
        // title and the type in one bundle.
        val title = getString(type.titleRes)
        return FragLegalArgs(title, type).toBundle()
    }

    private fun composeEmail(binding: FragSupportBinding, addresses: Array<String>?, subject: String?) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:${binding.btnEmail.text}")
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        startActivity(intent)
    }

    private fun openOrNavigate(
        binding: FragSupportBinding,
        @IdRes
        fragmentId: Int,
        args: Bundle? = null,
        fragmentProvider: () -> Fragment
    ) {
        if (binding.container != null) {
            // The same args bundle is used on both paths, so the target page gets identical
            // arguments in either layout.
            showFragment(binding.container!!, args, fragmentProvider)
        } else {
            navigate(fragmentId, args)
        }
    }

    private fun showFragment(
        container: FragmentContainerView,
        args: Bundle? = null,
        fragmentProvider: () -> Fragment
    ) {
        childFragmentManager.commit {
            // fragmentProvider builds a new instance on each call; replace swaps out the current
            // child, and attaching the new one fires the highlight listener.
            replace(container.id, fragmentProvider().also {
                it.arguments = args
            })
        }
    }
}
