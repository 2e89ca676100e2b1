/*
 * Applies the project's errorStyle extension to a given Snackbar, as a reusable function object.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.utils.errorStyle
import com.google.android.material.snackbar.Snackbar

private object FragServicePageSnackErrorStyle : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        snackbar.errorStyle()
    }
}
