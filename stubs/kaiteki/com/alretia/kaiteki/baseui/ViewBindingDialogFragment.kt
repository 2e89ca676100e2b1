// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki.baseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Dialog fragment whose view is a view binding, alive from onCreateView to onDestroyView;
 * [setupGUI] runs on it in onViewCreated. Added to a container (e.g. as a pager page) it shows as
 * a plain fragment.
 */
abstract class ViewBindingDialogFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : AppCompatDialogFragment() {

    private var _binding: VB? = null

    /** Only valid while the fragment has a view. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("Binding of $this accessed outside its view lifecycle")

    protected abstract fun VB.setupGUI()

    /** The dialog as the ComponentDialog AppCompat creates, so it offers its back dispatcher. */
    override fun getDialog(): ComponentDialog? = super.getDialog() as? ComponentDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingInflater(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupGUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
