// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki.baseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.viewbinding.ViewBinding
import com.alretia.kaiteki.collectLatestWithViewLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Bottom sheet whose view is a view binding, alive from onCreateView to onDestroyView; [setupGUI]
 * runs on it in onViewCreated. [dialogTheme] overrides the sheet's theme, [setFullHeight] opens it
 * expanded over the full height.
 */
abstract class ViewBindingBottomSheetDialogFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment() {

    private var _binding: VB? = null

    /** Only valid while the fragment has a view. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("Binding of $this accessed outside its view lifecycle")

    /** Theme of the sheet's dialog; 0 keeps the default bottom sheet theme. */
    protected open val dialogTheme: Int = 0

    /** null: normal sheet; otherwise full height, draggable as given. */
    private var fullHeightDraggable: Boolean? = null

    protected abstract fun VB.setupGUI()

    override fun getTheme(): Int = dialogTheme.takeIf { it != 0 } ?: super.getTheme()

    /** Shows the sheet expanded to the full height, skipping the collapsed state. */
    fun setFullHeight(allowDragging: Boolean) {
        fullHeightDraggable = allowDragging
        applyFullHeight()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        bindingInflater(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupGUI()
    }

    override fun onStart() {
        super.onStart()
        applyFullHeight()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun applyFullHeight() {
        val draggable = fullHeightDraggable ?: return
        val dialog = dialog as? BottomSheetDialog ?: return
        // the sheet frame is the parent of this fragment's view
        (view?.parent as? View)?.updateLayoutParams<ViewGroup.LayoutParams> { height = ViewGroup.LayoutParams.MATCH_PARENT }
        dialog.behavior.apply {
            skipCollapsed = true
            isDraggable = draggable
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /** Collects the latest value of this flow while the view is started. */
    fun <T> Flow<T>.collectLatestWithViewLifecycle(action: suspend (T) -> Unit): Job =
        this@ViewBindingBottomSheetDialogFragment.collectLatestWithViewLifecycle(this, action)
}
