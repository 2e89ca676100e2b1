package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.ProgressBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alretia.kaiteki.bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class Progress : DialogFragment() {

    companion object {

        const val ARG_TITLE = "arg.title"

        suspend inline operator fun <T> invoke(
            fragmentManager: FragmentManager,
            title: CharSequence? = null,
            block: () -> T
        ): T {
            val dialog = Progress()

            dialog.arguments = bundle {
                putCharSequence(ARG_TITLE, title)
            }

            // show and dismiss must run on the main thread because the caller may be on any
            // dispatcher.
            withContext(Dispatchers.Main) {
                dialog.show(fragmentManager, null)
            }
            // Keep the dialog on screen for at least about 550 ms
            val dismissNotBefore = System.currentTimeMillis() + 550
            // block runs on the caller's context, not Main; it is not a suspend lambda, so it
            // cannot suspend itself.
            try {
                val result = block()
                val remaining = dismissNotBefore - System.currentTimeMillis()
                // Example: block takes 200 ms, so remaining is 350 and the dialog waits 350 ms more;
                // gaps of 50 ms or less are skipped.
                if (remaining > 50) delay(remaining)
                withContext(Dispatchers.Main) {
                    // Allows dismissal after the host has saved its state; a plain dismiss would throw
                    // there.
                    dialog.dismissAllowingStateLoss()
                }
                return result
            } catch (t: Throwable) {
                // A failed or cancelled block still takes the dialog down before the error goes on.
                withContext(NonCancellable + Dispatchers.Main) {
                    dialog.dismissAllowingStateLoss()
                }
                throw t
            }
        }

        suspend inline operator fun <T> invoke(fragment: Fragment, title: CharSequence? = null, block: () -> T): T =
            invoke(fragment.childFragmentManager, title, block)
    }

    init {
        // Without this, back press or an outside tap could close the dialog while block still
        // runs.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.ThemeOverlay_App_ProgressDialog)
        val v = ProgressBinding.inflate(layoutInflater)

        // Title is null when none was passed, which hides the title view.
        val title = arguments?.getCharSequence(ARG_TITLE, null)
        v.tvTitle.isVisible = title != null
        v.tvTitle.text = title

        return builder
            .setView(v.root)
            .setCancelable(false)
            .create().also {
                it.window?.attributes?.alpha = 0.96f
            }
    }
}

/**
 * Executes [block] while showing a [Progress] dialog in the meantime.
 * The dialog stays open until about 550 milliseconds have passed, even if [block] completed faster.
 */
suspend inline fun <T> Fragment.withProgress(title: CharSequence? = null, block: () -> T): T =
    Progress(childFragmentManager, title, block)

/**
 * Executes [block] while showing a [Progress] dialog in the meantime.
 * The dialog stays open until about 550 milliseconds have passed, even if [block] completed faster.
 */
suspend inline fun <T> AppCompatActivity.withProgress(title: CharSequence? = null, block: () -> T): T =
    Progress(supportFragmentManager, title, block)
