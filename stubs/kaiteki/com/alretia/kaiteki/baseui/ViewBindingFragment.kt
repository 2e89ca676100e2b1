// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki.baseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.alretia.kaiteki.MenuProviderOwner
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.alretia.kaiteki.findMenuHost
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Fragment whose view is a view binding. The binding lives from onCreateView to onDestroyView;
 * [setupGUI] runs on it in onViewCreated, followed by [run]. A [MenuProviderOwner] gets its menu
 * added to the menu host for the view's lifetime (while resumed).
 */
abstract class ViewBindingFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null

    /** Only valid while the fragment has a view. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("Binding of $this accessed outside its view lifecycle")

    protected abstract fun VB.setupGUI()

    /** Runs after [setupGUI] each time the view is created. */
    protected open fun run() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingInflater(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this as? MenuProviderOwner)?.let {
            findMenuHost()?.addMenuProvider(it.menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
        binding.setupGUI()
        run()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Collects the latest value of this flow while the view is started. */
    fun <T> Flow<T>.collectLatestWithViewLifecycle(action: suspend (T) -> Unit): Job =
        this@ViewBindingFragment.collectLatestWithViewLifecycle(this, action)
}
