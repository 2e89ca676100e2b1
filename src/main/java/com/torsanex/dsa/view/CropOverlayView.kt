/*
 * Draws a crop guide over its area: a centred square whose side is percent of the smaller view
 * dimension. Each edge is drawn as three dashes, one at each end and one in the middle, not as a
 * solid line. The stroke width and colour are kept in a single Paint, and XML attributes are read
 * into these properties once, at construction.
 */
package com.torsanex.dsa.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.torsanex.dsa.R
import com.alretia.kaiteki.dpToPxF
import kotlin.math.min

class CropOverlayView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val outlinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        // Used only when XML gives no strokeWidth; init passes this value in as the default.
        strokeWidth = 4.dpToPxF()
        color = Color.RED
        strokeCap = Paint.Cap.SQUARE
    }

    var percent: Float = 0.8f
        set(value) {
            field = value
            // Redraws at once, because the square's size depends on percent.
            invalidate()
        }

    // Both this and strokeColor write straight into outlinePaint.
    var strokeWidth: Float
        get() = outlinePaint.strokeWidth
        set(value) {
            outlinePaint.strokeWidth = value
        }

    @get:ColorInt
    var strokeColor: Int
        get() = outlinePaint.color
        set(value) {
            outlinePaint.color = value
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CropOverlayView, defStyleAttr, 0).apply {
            percent = getFloat(R.styleable.CropOverlayView_percent, percent)
            strokeWidth = getDimension(R.styleable.CropOverlayView_strokeWidth, strokeWidth)
            strokeColor = getColor(R.styleable.CropOverlayView_strokeColor, strokeColor)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // centered square frame, each edge drawn as dashes at both ends and in the middle
        val side = min(width * percent, height * percent)
        val dashLength = 0.28f * side
        val translateX = (width - side) / 2
        val translateY = (height - side) / 2

        // The translation is undone in finally, so it does not carry over into drawing that comes
        // after this view.
        val saveCount = canvas.save()
        canvas.translate(translateX, translateY)
        try {
            drawHorizontalLine(canvas, 0f, side, dashLength)
            drawHorizontalLine(canvas, side, side, dashLength)
            drawVerticalLine(canvas, 0f, side, dashLength)
            drawVerticalLine(canvas, side, side, dashLength)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    // Here width is the square's side, not the view's width. With side 480 and dash 134.4, the
    // pieces run 0–67.2, 172.8–307.2 and 412.8–480.
    private fun drawHorizontalLine(canvas: Canvas, startY: Float, width: Float, dashLength: Float) {
        // The end pieces are half a dash long, so each corner gets two arms that together form an
        // L.
        canvas.drawLine(0f, startY, dashLength / 2, startY, outlinePaint)
        canvas.drawLine(
            (width - dashLength) / 2,
            startY,
            (width + dashLength) / 2,
            startY,
            outlinePaint
        )
        canvas.drawLine(width - dashLength / 2, startY, width, startY, outlinePaint)
    }

    private fun drawVerticalLine(canvas: Canvas, startX: Float, width: Float, dashLength: Float) {
        canvas.drawLine(startX, 0f, startX, dashLength / 2, outlinePaint)
        canvas.drawLine(
            startX,
            (width - dashLength) / 2,
            startX,
            (width + dashLength) / 2,
            outlinePaint
        )
        canvas.drawLine(startX, width - dashLength / 2, startX, width, outlinePaint)
    }
}
