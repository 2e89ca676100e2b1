// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

/** Builds (not shows) a material alert dialog, optionally with a theme overlay. */
fun Context.materialAlertDialog(
    @StyleRes themeRes: Int = 0,
    config: MaterialAlertDialogBuilder.() -> Unit
): AlertDialog = MaterialAlertDialogBuilder(this, themeRes).apply(config).create()

fun Fragment.materialAlertDialog(
    @StyleRes themeRes: Int = 0,
    config: MaterialAlertDialogBuilder.() -> Unit
): AlertDialog = requireContext().materialAlertDialog(themeRes, config)

/** Builds and shows a material alert dialog. */
fun Context.showMaterialAlertDialog(
    @StyleRes themeRes: Int = 0,
    config: MaterialAlertDialogBuilder.() -> Unit
): AlertDialog = materialAlertDialog(themeRes, config).also { it.show() }

fun Fragment.showMaterialAlertDialog(
    @StyleRes themeRes: Int = 0,
    config: MaterialAlertDialogBuilder.() -> Unit
): AlertDialog = requireContext().showMaterialAlertDialog(themeRes, config)

/**
 * Shows a snackbar on this view. [config] gets the snackbar both as receiver and as argument,
 * before it is shown.
 */
fun View.snackBar(
    text: CharSequence,
    duration: Int = Snackbar.LENGTH_SHORT,
    config: Snackbar.(Snackbar) -> Unit = {}
): Snackbar = Snackbar.make(this, text, duration).apply { config(this) }.also { it.show() }

fun View.snackBar(
    @StringRes text: Int,
    duration: Int = Snackbar.LENGTH_SHORT,
    config: Snackbar.(Snackbar) -> Unit = {}
): Snackbar = snackBar(resources.getText(text), duration, config)

/** Shows a snackbar on the fragment's view; nothing without a view. */
fun Fragment.snackBar(
    text: CharSequence,
    duration: Int = Snackbar.LENGTH_SHORT,
    config: Snackbar.(Snackbar) -> Unit = {}
): Snackbar? = view?.snackBar(text, duration, config)

fun Fragment.snackBar(
    @StringRes text: Int,
    duration: Int = Snackbar.LENGTH_SHORT,
    config: Snackbar.(Snackbar) -> Unit = {}
): Snackbar? = view?.snackBar(text, duration, config)
