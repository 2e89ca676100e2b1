/*
 * Draws a horizontal bar in two colors. The padded content area is filled with colorA, and the
 * part to the right of a percent fraction of the content width is painted over with colorB. Style
 * attributes read at construction set both colors, the fraction and the thickness, and changing
 * percent or thickness later redraws the view. When the parent does not fix the height, onMeasure
 * makes the view thickness pixels tall.
 */
package com.torsanex.dsa.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withClip
import com.torsanex.dsa.R
import com.alretia.kaiteki.dpToPx

class EggerDecorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.eggerDecorStyle,
    defStyleRes: Int = R.style.Widget_App_EggerDecor
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val paintA = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.BLACK
    }
    /**
     * Copied from paintA, so both share anti-aliasing and fill style; only the colors differ.
     */
    private val paintB = Paint(paintA).apply {
        color = Color.BLUE
    }

    var percent: Float = 0.66f
        set(value) {
            field = value
            invalidate()
        }

    var thickness: Int = 4.dpToPx()
        set(value) {
            field = value
            invalidate()
        }

    init {
        // Each attribute falls back to the current default when it is not set. The property
        // setters run here too, so invalidate is called during construction.
        context.obtainStyledAttributes(attrs, R.styleable.EggerDecorView, defStyleAttr, defStyleRes).apply {
            paintA.color = getColor(R.styleable.EggerDecorView_colorA, paintA.color)
            paintB.color = getColor(R.styleable.EggerDecorView_colorB, paintB.color)
            percent = getFloat(R.styleable.EggerDecorView_percent, percent)
            thickness = getDimensionPixelOffset(R.styleable.EggerDecorView_thickness, thickness)
        }.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightMeasured = measuredHeight

        // With EXACTLY, the height set by the parent is kept. Otherwise a positive thickness wins:
        // for example, wrap_content with a 4dp thickness gives a bar 4dp tall, whatever super
        // measured.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            val height = if (thickness > 0 && heightMeasured != thickness)
                thickness
            else
                heightMeasured

            setMeasuredDimension(measuredWidth, height)
        }
    }

    /**
     * The outer clip keeps both fills inside the padding.
     */
    override fun onDraw(canvas: Canvas) = canvas.withClip(
        paddingLeft,
        paddingTop,
        width - paddingRight,
        height - paddingBottom
    ) {

        drawPaint(paintA)

        // save and restore undo the translate and the second clip.
        canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())

        // Second color fills the part after the given fraction of the content width
        val sx = (canvas.width - paddingLeft - paddingRight) * percent

        // Example: a canvas 200 wide with 10 padding on each side and percent 0.66 gives sx = 180
        // * 0.66 = 118.8. After the translate, colorB starts at x = 128.8, and the outer clip
        // stops it at 190.
        canvas.clipRect(
            sx,
            0f,
            canvas.width.toFloat(),
            canvas.height.toFloat()
        )
        canvas.drawPaint(paintB)
        canvas.restore()
    }
}
