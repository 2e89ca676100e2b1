/*
 * A Drawable that paints a small round badge: a filled circle, a stroked ring at the same radius,
 * and a bold text value centered inside. Colors are resolved from resource ids once, when the
 * paints are created. The intrinsic size is 12sp square, and the circle scales to the shorter side
 * of whatever bounds the drawable is given.
 */
package com.torsanex.dsa.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.annotation.ColorRes
import androidx.core.graphics.withSave
import com.torsanex.dsa.R
import com.alretia.kaiteki.dpToPxF
import com.alretia.kaiteki.spToPx
import com.alretia.kaiteki.spToPxF

class CountDrawable(
    private val context: Context,
    private val value: String,
    @ColorRes
    private val backgroundColorRes: Int = R.color.green,
    @ColorRes
    private val outlineColorRes: Int = R.color.blue,
    @ColorRes
    private val textColorRes: Int = R.color.blue
) : Drawable() {

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = context.getColor(backgroundColorRes)
    }

    private val outlinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 2.dpToPxF()
        color = context.getColor(outlineColorRes)
    }

    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = context.getColor(textColorRes)
        textAlign = Paint.Align.LEFT
        textSize = 10.spToPxF()
        typeface = Typeface.DEFAULT_BOLD
        letterSpacing = -0.15f
    }

    override fun draw(canvas: Canvas) {
        canvas.withSave {
            // Taking the radius from the shorter side keeps the circle inside non-square bounds;
            // for example, 30x20 bounds give a radius of 10. The outline stroke is centered on
            // this edge, so half of its 2dp width lies outside the radius.
            val radius = minOf(bounds.width(), bounds.height()) / 2f
            drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, backgroundPaint)
            drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, outlinePaint)

            // The text is left-aligned, so its measured width is what lets the x below center it
            // horizontally.
            val textWidth = textPaint.measureText(value)
            // Baseline y: ascent is negative, so (height - ascent - descent) / 2 puts the middle
            // of the glyph box at the center. For example, height 24 with ascent -10 and descent 3
            // puts the baseline 15.5 below the top, so the glyphs span 5.5 to 18.5.
            drawText(
                value,
                bounds.left + (bounds.width() - textWidth) / 2,
                bounds.top + (bounds.height() - textPaint.fontMetrics.ascent - textPaint.fontMetrics.descent) / 2,
                textPaint
            )
        }
    }

    /**
     * Applies the alpha to the background paint and the text paint.
     */
    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent because the circle leaves the corners of the bounds uncovered and
     * alpha can be lowered.
     */
    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Default 12sp square; the size actually drawn follows the bounds.
     */
    override fun getIntrinsicWidth(): Int = 12.spToPx()
    override fun getIntrinsicHeight(): Int = 12.spToPx()
}
