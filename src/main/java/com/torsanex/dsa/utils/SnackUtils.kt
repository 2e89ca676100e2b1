/*
 * Shows an error snackbar whose message depends on the kind of RetrofitResource result: a Success
 * whose response could not be used, NoSuccess, a JSON payload error, or any other thrown error.
 * Each one gets the red style and, if retry is given, a retry action. Any other result shows
 * nothing and returns null.
 */
package com.torsanex.dsa.utils

import android.view.View
import androidx.fragment.app.Fragment
import com.torsanex.dsa.R
import com.google.android.material.snackbar.Snackbar
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.snackBar
import com.squareup.moshi.JsonDataException
import logcat.asLog
import logcat.logcat

fun Snackbar.errorStyle() {
    duration = 4_000
    setBackgroundTint(context.getColor(R.color.red))
}

private fun decorateSnackError(snackbar: Snackbar, retry: (() -> Unit)? = null) {
    snackbar.errorStyle()
    if (retry != null) {
        snackbar.setAction(R.string.retry_two_lines) { retry.invoke() }
    }
}

fun View.snackError(response: RetrofitResource<*>, retry: (() -> Unit)? = null) = when (response) {
    is RetrofitResource.Success -> snackBar(R.string.snack_invalid_response, Snackbar.LENGTH_LONG) {
        decorateSnackError(it, retry)
    }

    is RetrofitResource.NoSuccess -> snackBar(R.string.snack_client_error, Snackbar.LENGTH_LONG) {
        decorateSnackError(it, retry)
    }

    is RetrofitResource.Error -> {
        logcat { response.throwable.asLog() }
        snackBar(
            when (response.throwable) {
                is JsonDataException -> R.string.snack_payload_error
                else -> R.string.snack_network_error
            },
            Snackbar.LENGTH_LONG
        ) { decorateSnackError(it, retry) }
    }

    else -> null
}

/**
 * Returns null when the fragment has no view, such as before onCreateView or after onDestroyView.
 */
fun Fragment.snackError(response: RetrofitResource<*>, retry: (() -> Unit)? = null) =
    view?.snackError(response, retry)
