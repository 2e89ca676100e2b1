// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputLayout

/**
 * Collects input checks: each failed check shows its message on its field, a passed one clears
 * the field's error.
 */
class ValidatorContext {

    private val _errorViews = mutableListOf<View>()

    /** Fields whose check failed, in check order. */
    val errorViews: List<View> get() = _errorViews.toList()

    val errorCount: Int get() = _errorViews.size

    fun verify(til: TextInputLayout, message: String, check: () -> Boolean): ValidatorContext {
        if (check()) {
            til.error = null
        } else {
            til.error = message
            _errorViews += til
        }
        return this
    }

    fun verify(til: TextInputLayout, @StringRes message: Int, check: () -> Boolean): ValidatorContext =
        verify(til, til.context.getString(message), check)

    inline fun withErrors(block: () -> Unit): ValidatorContext {
        if (errorCount > 0) block()
        return this
    }

    inline fun onSuccess(block: () -> Unit): ValidatorContext {
        if (errorCount == 0) block()
        return this
    }

    /** The outcome of a validation. */
    class ValidatorResultContext(val errorCount: Int, val errorViews: List<View>) {

        inline infix fun ifNotSucceed(block: () -> Unit) {
            if (errorCount > 0) block()
        }

        /** Scrolls [scrollView] so the first field in error is in view. */
        fun scrollToFirstError(scrollView: ViewGroup) {
            val view = errorViews.firstOrNull() ?: return
            val rect = Rect()
            view.getDrawingRect(rect)
            scrollView.offsetDescendantRectToMyCoords(view, rect)
            if (scrollView is NestedScrollView) scrollView.smoothScrollTo(0, rect.top)
            else scrollView.scrollTo(0, rect.top)
            view.requestFocus()
        }
    }
}

/** Runs the checks in [block] and returns their outcome. */
fun validate(block: ValidatorContext.() -> Unit): ValidatorContext.ValidatorResultContext =
    ValidatorContext().apply(block).let { ValidatorContext.ValidatorResultContext(it.errorCount, it.errorViews) }
