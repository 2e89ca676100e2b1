/*
 * A card that shows an icon, a title, an optional label and an optional end button. Label and
 * endIcon are backed directly by their bound child views, and each setter also hides its view when
 * given null. All four values are read from XML attributes once, at construction; a click on the
 * end button is passed to a block the caller supplies.
 */
package com.torsanex.dsa.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.torsanex.dsa.R
import com.torsanex.dsa.databinding.ViewDashboardButtonBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.alretia.kaiteki.provideDelegate
import com.google.android.material.R as MaterialR

class DashboardButtonView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = MaterialR.attr.materialCardViewElevatedStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = ViewDashboardButtonBinding.inflate(LayoutInflater.from(context), this)

    // Delegated to the bound views through the imported provideDelegate.
    var icon by binding.icon
    var text by binding.tvTitle

    var label: CharSequence?
        get() = binding.tvLabel.text
        set(value) {
            binding.tvLabel.text = value
            // Only null hides the label; any non-null text shows it.
            binding.tvLabel.isVisible = value != null
        }

    var endIcon: Drawable?
        get() = binding.btnEnd.icon
        set(value) {
            binding.btnEnd.icon = value
            binding.btnEnd.isVisible = value != null
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DashboardButtonView, defStyleAttr, 0)
            .apply {
                icon = getDrawable(R.styleable.DashboardButtonView_icon)
                // TypedArray.getText and getDrawable return null for an attribute that is not set,
                // so the label and end button start hidden unless XML gives them.
                text = getText(R.styleable.DashboardButtonView_android_text)
                label = getText(R.styleable.DashboardButtonView_android_label)
                endIcon = getDrawable(R.styleable.DashboardButtonView_endIcon)
                recycle()
            }
    }

    // Each call replaces the click listener set before it. The block gets the end button itself,
    // cast from the View the click listener receives.
    fun setOnEndIconListener(block: (MaterialButton) -> Unit) {
        binding.btnEnd.setOnClickListener { btn ->
            block(btn as MaterialButton)
        }
    }
}
