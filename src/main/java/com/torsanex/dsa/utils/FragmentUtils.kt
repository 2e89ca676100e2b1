package com.torsanex.dsa.utils

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.torsanex.dsa.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

val Fragment.isTablet: Boolean
    get() = resources.getBoolean(R.bool.isTablet)

val Fragment.isPhone: Boolean
    get() = isTablet.not()

fun BottomSheetDialogFragment.setFullHeight(allowWrap: Boolean) {
    (dialog as? BottomSheetDialog)?.also { dialog ->
        dialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        )?.also { bottomSheet ->
            if (!allowWrap) {
                bottomSheet.layoutParams.apply {
                    // The sheet fills the screen height instead of wrapping its content; params are
                    // reassigned so the change is applied.
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = this
                }
            }
            dialog.behavior.apply {
                // Every behavior property is kept across state saves, and the sheet opens fully.
                saveFlags = BottomSheetBehavior.SAVE_ALL
                state = BottomSheetBehavior.STATE_EXPANDED
                // Without this, fit-to-content would still cap the sheet at its content height
                // despite the full-height layout.
                if (!allowWrap) isFitToContents = false
            }
        } ?: return
    } ?: return
}

// Walks up the parent fragments to the one hosted directly by a NavHostFragment
fun Fragment.findNavRoot(): Fragment? {
	// Returns null when no ancestor is hosted by a NavHostFragment.
	if (parentFragment is NavHostFragment) return this
	return parentFragment?.findNavRoot()
}

fun Fragment.openPhoneIntent(phoneNumber: String) {
	// ACTION_DIAL only prefills the dialer; the user still has to confirm the call.
	startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
}
