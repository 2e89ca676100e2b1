// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki

import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun View.onClick(block: (View) -> Unit) = setOnClickListener(block)

fun TextView.onImeActionDone(block: () -> Unit) = onImeAction(EditorInfo.IME_ACTION_DONE, block)

fun TextView.onImeActionSearch(block: () -> Unit) = onImeAction(EditorInfo.IME_ACTION_SEARCH, block)

private fun TextView.onImeAction(action: Int, block: () -> Unit) =
    setOnEditorActionListener { _, actionId, _ ->
        (actionId == action).also { if (it) block() }
    }

/** Hides the soft keyboard shown for this view's window. */
fun View.closeKeyboard() {
    context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
}

/** Removes the shown error as soon as the user edits the field. */
fun TextInputLayout.clearErrorOnInput() {
    editText?.doAfterTextChanged { error = null }
}

/** Pads this view by the system bar insets on the given sides, on top of its own padding. */
fun View.handleSystemBarsInsets(
    top: Boolean = false,
    bottom: Boolean = false,
    left: Boolean = false,
    right: Boolean = false
) {
    val start = intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(
            start[0] + if (left) bars.left else 0,
            start[1] + if (top) bars.top else 0,
            start[2] + if (right) bars.right else 0,
            start[3] + if (bottom) bars.bottom else 0
        )
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/** The text as a plain string; assigning sets the text. */
var TextView.string: String
    get() = text?.toString().orEmpty()
    set(value) {
        text = value
    }

@JvmName("getStringOf")
fun TextView.getString(): String = string

@JvmName("getStringOf")
fun CharSequence?.getString(): String = this?.toString().orEmpty()

@JvmName("setStringOf")
fun TextView.setString(value: CharSequence?) {
    text = value
}

/** `var text by textView`: reads and writes the view's text. */
operator fun TextView.provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Any?, CharSequence?> =
    object : ReadWriteProperty<Any?, CharSequence?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence? = text
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: CharSequence?) {
            text = value
        }
    }

/** `var icon by imageView`: reads and writes the view's drawable. */
operator fun ImageView.provideDelegate(thisRef: Any?, property: KProperty<*>): ReadWriteProperty<Any?, Drawable?> =
    object : ReadWriteProperty<Any?, Drawable?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Drawable? = drawable
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Drawable?) = setImageDrawable(value)
    }

fun String?.nullIfBlank(): String? = takeUnless { it.isNullOrBlank() }

fun CharSequence.isValidEmail(): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()
