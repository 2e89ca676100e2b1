/*
 * Function object that applies the shared error style to each snackbar passed to it.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.utils.errorStyle
import com.google.android.material.snackbar.Snackbar

internal object DeclineSnackbarStyler : (Snackbar) -> Unit {
    override fun invoke(snackBar: Snackbar) {
        snackBar.errorStyle()
    }
}
