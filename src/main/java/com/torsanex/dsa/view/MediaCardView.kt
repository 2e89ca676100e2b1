package com.torsanex.dsa.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.torsanex.dsa.R
import com.google.android.material.R as MaterialR

/**
 * A card showing a photo (or video frame) with a drawing overlaid on it and two buttons, top and
 * bottom, whose icons come from iconTop and iconBottom (R.layout.view_media_card with
 * ivImagePreview, ivImageOverlay, btnTop and btnBottom).
 */
class MediaCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = MaterialR.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    init {
        // Must run before the lookups below, which find the parts inside the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_media_card, this, true)
    }

    val previewImage: ImageView = ViewCompat.requireViewById(this, R.id.ivImagePreview)
    val overlayImage: ImageView = ViewCompat.requireViewById(this, R.id.ivImageOverlay)
    private val btnTop: MaterialButton = ViewCompat.requireViewById(this, R.id.btnTop)
    private val btnBottom: MaterialButton = ViewCompat.requireViewById(this, R.id.btnBottom)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MediaCardView, defStyleAttr, 0).apply {
            // An unset attribute leaves the button's icon from the layout in place.
            getDrawable(R.styleable.MediaCardView_iconTop)?.let { btnTop.icon = it }
            getDrawable(R.styleable.MediaCardView_iconBottom)?.let { btnBottom.icon = it }
            recycle()
        }
    }

    /**
     * Each call replaces the previous listener on that button.
     */
    fun setButtonTopClickListener(listener: () -> Unit) = btnTop.setOnClickListener { listener() }

    fun setButtonBottomClickListener(listener: () -> Unit) = btnBottom.setOnClickListener { listener() }
}
