/*
 * A FrameLayout that inflates a button layout into itself and exposes its children as properties:
 * two indicator labels, the button's icon and text, and an active marker. Each setter also sets
 * the matching child's visibility from whether the value is null. Init reads the styled attributes
 * in a fixed order, so the button's final visibility reflects both the icon and the text.
 */
package com.torsanex.dsa.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.ViewButtonCirclesBinding

/**
 * defStyleAttr defaults to a theme attribute, so a theme can supply the values that init reads.
 */
class CircleButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.buttonCircleViewStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent before init runs, so every property below can reach
     * its child views.
     */
    private val binding = ViewButtonCirclesBinding.inflate(LayoutInflater.from(context), this)

    var labelGreen: CharSequence?
        get() = binding.tvIndicatorGreen.text
        set(value) {
            binding.tvIndicatorGreen.text = value
            // A null label hides its view; an empty label stays visible.
            binding.tvIndicatorGreen.isVisible = value != null
        }

    var labelBlue: CharSequence?
        get() = binding.tvIndicatorBlue.text
        set(value) {
            binding.tvIndicatorBlue.text = value
            binding.tvIndicatorBlue.isVisible = value != null
        }

    var btnIcon: Drawable?
        get() = binding.btnTitle.icon
        set(value) {
            binding.btnTitle.icon = value
            // This visibility looks only at the icon; setting the title afterwards recomputes it
            // from both the text and the icon.
            binding.btnTitle.isVisible = value != null
        }

    var title: CharSequence?
        get() = binding.btnTitle.text
        set(value) {
            // btnIcon shares this view's visibility. In init title is set after the icon, so a
            // missing text keeps the button visible when an icon is given.
            binding.btnTitle.text = value
            binding.btnTitle.isVisible = value != null || binding.btnTitle.icon != null
        }

    var isActive: Boolean
        get() = binding.ivIsActive.isVisible
        set(value) {
            binding.ivIsActive.isVisible = value
            // Also marks the root as activated, so state-dependent drawables in the layout can
            // change with it.
            binding.root.isActivated = value
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleButtonView, defStyleAttr, 0)
        btnIcon = a.getDrawable(R.styleable.CircleButtonView_icon)
        title = a.getText(R.styleable.CircleButtonView_android_text)
        labelBlue = a.getText(R.styleable.CircleButtonView_labelBlue)
        labelGreen = a.getText(R.styleable.CircleButtonView_labelGreen)
        // A missing attribute means inactive. Text attributes that are absent come back null and
        // hide their views.
        isActive = a.getBoolean(R.styleable.CircleButtonView_isActive, false)
        a.recycle()
    }

    fun setOnButtonClick(block: (View) -> Unit) {
        // Only the inner button receives clicks, and the listener gets that button as its View.
        binding.btnTitle.setOnClickListener(block)
    }

}
