/*
 * Shows an empty-list placeholder from an inflated layout, filled first from XML attributes and
 * later through the setters. Every path follows the same rule: an icon or text part is visible
 * exactly when it has content. A null resource id therefore both clears and hides that part.
 */
package com.torsanex.dsa.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.torsanex.dsa.R

/**
 * Placeholder for an empty list: an icon, a title and a label (R.layout.view_empty_list with
 * ivIcon, tvTitle and tvLabel). Each part is hidden while it has nothing to show.
 */
class EmptyListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Must stay above the view fields below. Kotlin runs init blocks and initializers in
     * declaration order, and requireViewById throws if the views are not yet inflated.
     */
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_empty_list, this, true)
    }

    private val ivIcon: ImageView = ViewCompat.requireViewById(this, R.id.ivIcon)
    private val tvTitle: TextView = ViewCompat.requireViewById(this, R.id.tvTitle)
    private val tvLabel: TextView = ViewCompat.requireViewById(this, R.id.tvLabel)

    init {
        // A missing icon, title or label attribute yields null, which hides that view.
        context.obtainStyledAttributes(attrs, R.styleable.EmptyListView, defStyleAttr, 0).apply {
            ivIcon.setImageDrawable(getDrawable(R.styleable.EmptyListView_icon))
            ivIcon.isVisible = ivIcon.drawable != null
            setText(tvTitle, getText(R.styleable.EmptyListView_android_title))
            setText(tvLabel, getText(R.styleable.EmptyListView_android_label))
            recycle()
        }
    }

    fun setIconRes(@DrawableRes iconRes: Int?) {
        if (iconRes == null) ivIcon.setImageDrawable(null) else ivIcon.setImageResource(iconRes)
        ivIcon.isVisible = iconRes != null
    }

    fun setTitleRes(@StringRes titleRes: Int?) = setText(tvTitle, titleRes?.let(context::getText))

    fun setLabelRes(@StringRes labelRes: Int?) = setText(tvLabel, labelRes?.let(context::getText))

    private fun setText(view: TextView, text: CharSequence?) {
        view.text = text
        view.isVisible = text != null
    }
}
