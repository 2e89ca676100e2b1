/*
 * Wraps Snackbar.errorStyle in a function object so it can be passed as a styling callback.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.utils.errorStyle
import com.google.android.material.snackbar.Snackbar

internal object ErrorSnackbarStyle : (Snackbar) -> Unit {
    override fun invoke(snackBar: Snackbar) = snackBar.errorStyle()
}
