// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.annotation.RawRes
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import coil.request.ImageRequest
import kotlin.math.roundToInt
import kotlin.properties.ReadOnlyProperty

fun Int.dpToPxF(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)

fun Int.dpToPx(): Int = dpToPxF().roundToInt()

fun Int.spToPxF(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics)

fun Int.spToPx(): Int = spToPxF().roundToInt()

fun Context.getDimensionPixelOffset(@DimenRes id: Int): Int = resources.getDimensionPixelOffset(id)

/** The whole raw resource read as UTF-8 text. */
fun Context.getRawResAsString(@RawRes id: Int): String =
    resources.openRawResource(id).bufferedReader().use { it.readText() }

/** Opens [uri] in the browser (custom tabs are not available, a plain view intent is used). */
fun Context.openCustomChromeTab(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    if (this !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun bundle(block: Bundle.() -> Unit): Bundle = Bundle().apply(block)

/** Reads the fragment argument [key], or [default] when it is missing. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.argument(key: String, default: T): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { thisRef, _ -> (thisRef.arguments?.get(key) as T?) ?: default }

/** Shows a spinning progress indicator in [view] while the image loads. */
fun ImageRequest.Builder.progress(view: ImageView): ImageRequest.Builder =
    placeholder(CircularProgressDrawable(view.context).apply {
        strokeWidth = 3.dpToPxF()
        centerRadius = 12.dpToPxF()
    })
