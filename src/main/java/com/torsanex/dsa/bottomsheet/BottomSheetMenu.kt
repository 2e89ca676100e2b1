/*
 * Base for bottom-sheet dialogs that show one menu resource in a NavigationView with a title and a
 * close button. setupGUI inflates the menu and lets subclasses adjust it. It then sends each tap
 * back as a fragment result under requestKey and closes the sheet. Once the dialog is shown, the
 * peek height is raised to the measured sheet height so the whole menu opens at once.
 */
package com.torsanex.dsa.bottomsheet

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import com.torsanex.dsa.databinding.BottomsheetMenuBinding
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.alretia.kaiteki.baseui.ViewBindingBottomSheetDialogFragment
import com.alretia.kaiteki.bundle

abstract class BottomSheetMenu(
    protected val menuRes: Int,
    protected val requestKey: String
) : ViewBindingBottomSheetDialogFragment<BottomsheetMenuBinding>(
    BottomsheetMenuBinding::inflate
) {

    protected abstract fun getTitle(): CharSequence

    /**
     * Runs right after menuRes is inflated and before any item can be tapped. Subclasses can hide,
     * check or edit items here.
     */
    protected open fun prepareMenu(menu: Menu) {}

    protected open fun NavigationView.setupNavigationView() {}

    /**
     * Runs on the result bundle after the item id is written. Because of that order, a subclass
     * that writes KEY_MENU_ITEM_ID here would overwrite the id.
     */
    protected open fun Bundle.decorateResult() {}

    override fun BottomsheetMenuBinding.setupGUI() {
        this.tvTitle.text = getTitle()

        navigationView.inflateMenu(menuRes)
        navigationView.menu.let { menu ->
            prepareMenu(menu)
        }
        // Turns off nested scrolling on every direct child of the navigation view.
        navigationView.children.forEach { it.isNestedScrollingEnabled = false }
        navigationView.setupNavigationView()

        // A tap sends one result: the item id plus any subclass extras. The sheet then closes.
        // Returning true marks the item as selected.
        navigationView.setNavigationItemSelectedListener { item ->
            setFragmentResult(requestKey, bundle {
                putInt(KEY_MENU_ITEM_ID, item.itemId)
                decorateResult()
            })
            dismiss()
            return@setNavigationItemSelectedListener true
        }

        btnClose.setOnClickListener {
            dismiss()
        }

        // Raise the peek height to the sheet's full height once it is measured
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as? BottomSheetDialog ?: return@setOnShowListener

            // Looks up the Material bottom-sheet container. If it is missing or is not a
            // FrameLayout, the peek height is left unchanged.
            val bottomSheet = bottomSheetDialog
                .findViewById<View>(
                    R.id.design_bottom_sheet
                ) as? FrameLayout

            bottomSheet ?: return@setOnShowListener

            val behavior = BottomSheetBehavior.from(bottomSheet)

            // If the sheet is already laid out with no pending layout, its height is final and can
            // be used now. Otherwise the code waits for the first layout pass.
            if (ViewCompat.isLaidOut(bottomSheet) && !bottomSheet.isLayoutRequested) {
                val height: Int = bottomSheet.height
                // This only ever raises the peek height. For example, with peek 200 a height of
                // 600 sets 600, but a height of 150 keeps 200.
                if (height >= behavior.peekHeight) {
                    behavior.setPeekHeight(height, true)
                }
            } else {
                bottomSheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so it adjusts the height once and
                        // does not react to later layout changes.
                        bottomSheet.removeOnLayoutChangeListener(this)
                        val height: Int = bottomSheet.height
                        if (height >= behavior.peekHeight) {
                            behavior.setPeekHeight(height, true)
                        }
                    }
                })
            }
        }
    }

    companion object {
        /**
         * Bundle key under which every subclass returns the tapped menu item's id.
         */
        const val KEY_MENU_ITEM_ID = "menu.item.id"
    }
}
