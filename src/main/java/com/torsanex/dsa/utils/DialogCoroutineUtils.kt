/*
 * Shows a dialog from the calling fragment and suspends until a fragment result arrives under the
 * request key, then returns it through the transform. If the dialog is destroyed first, the
 * coroutine is cancelled, and cancellation dismisses the dialog.
 */
package com.torsanex.dsa.utils

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Fragment.awaitDialogFragmentResult(
    requestKey: String,
    dlgBuilder: () -> DialogFragment,
    bundleTransform: (Bundle) -> T
): T {
    val fragment: DialogFragment = dlgBuilder()
    fragment.show(childFragmentManager, "await.result")
    return suspendCancellableCoroutine { cont ->
        childFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
            childFragmentManager.clearFragmentResultListener(requestKey)
            cont.resume(bundleTransform(bundle))
        }
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // This check skips cancelling once a result has already resumed the continuation.
                if (cont.isActive) {
                    cont.cancel()
                }
            }
        })
        cont.invokeOnCancellation {
            if (it != null) {
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
