/*
 * Shows a modal alert dialog from a Fragment with a fixed title, a fixed German message and an OK
 * button that only closes it.
 */
package com.torsanex.dsa.utils

import androidx.fragment.app.Fragment
import com.alretia.kaiteki.showMaterialAlertDialog

fun Fragment.workInProgress() {
    showMaterialAlertDialog {
        setTitle("🧑‍💻 Work in Progress")
        setMessage("Dieser Bereich / diese Funktion befindet sich noch in der Entwicklung.")
        setPositiveButton(android.R.string.ok, null)
    }
}
