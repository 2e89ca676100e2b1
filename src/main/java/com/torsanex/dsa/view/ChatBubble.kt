/*
 * Draws a filled speech-bubble shape behind a FrameLayout's children, with a triangular tip on the
 * right or left edge near the bottom. The outline lives in one reused Path that invalidatePath
 * rebuilds from the current size, the tip side and OutlineDimensions, and onDraw only fills it
 * with the shared paint. Changing tipRight or outlineDimensions recomputes the horizontal padding
 * and rebuilds the path, and onSizeChanged rebuilds it for each new size. The padding keeps the
 * children inside the bubble's body, clear of the tip and of the inset on the opposite side.
 */
package com.torsanex.dsa.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.torsanex.dsa.R
import com.alretia.kaiteki.dpToPxF

/**
 * Layout attributes read in init can override the tip side, the color and each dimension; any
 * attribute left out of XML keeps the current default.
 */
class ChatBubble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Bubble geometry in pixels: tipWidth is how far the tip sticks out sideways, tipHeight is the
     * length of its base along the edge, tipBottomMargin is the gap from the bottom to that base,
     * noTipInset is how far the body stays in from the side opposite the tip, and cornerRadius is
     * the side of the square each corner arc is drawn in.
     */
    data class OutlineDimensions(
        val tipWidth: Float,
        val tipHeight: Float,
        val tipBottomMargin: Float,
        val noTipInset: Float,
        val cornerRadius: Float
    ) {
        companion object {
            /**
             * Built once, when the companion is first used, so its pixel values are whatever
             * dpToPxF returns at that moment.
             */
            val DEFAULT = OutlineDimensions(
                tipWidth = 14.dpToPxF(),
                tipHeight = 17.dpToPxF(),
                tipBottomMargin = 16.dpToPxF(),
                noTipInset = 42.dpToPxF(),
                cornerRadius = 4.dpToPxF()
            )
        }
    }

    /**
     * Fill paint used by onDraw; bubbleColor reads and writes this paint's color directly instead
     * of keeping its own field.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.parseColor("#FAECBF")
    }

    var tipRight = true
        set(value) {
            field = value
            // The tip side decides which edge gets the narrow tipWidth padding and which gets the
            // wider noTipInset, so the padding must follow a flip.
            updateBubblePadding()
            // Uses the measured size, which is 0x0 before the first measure; onSizeChanged
            // rebuilds the path once a real size is known.
            invalidatePath(measuredWidth.toFloat(), measuredHeight.toFloat())
            invalidate()
        }

    /**
     * Has no backing field, and changing it only triggers a redraw because the path's shape does
     * not depend on color.
     */
    @get:ColorInt
    var bubbleColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    var outlineDimensions = OutlineDimensions.DEFAULT
        set(value) {
            field = value
            updateBubblePadding()
            // Any dimension change moves both the padding and the outline, so both are recomputed
            // together.
            invalidatePath(measuredWidth.toFloat(), measuredHeight.toFloat())
            invalidate()
        }

    /**
     * The only Path instance: invalidatePath resets and refills it, and onDraw reads it.
     */
    private val outlinePath = Path()

    init {
        // A ViewGroup skips onDraw by default; without this call the bubble would never be
        // painted.
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, R.styleable.ChatBubble, 0, 0)

        // Each read falls back to the current value. Each setter call here already rebuilds the
        // padding and the path, and the last call does so with the final dimensions.
        tipRight = a.getBoolean(R.styleable.ChatBubble_chatBubbleTipRight, tipRight)
        bubbleColor = a.getColor(R.styleable.ChatBubble_chatBubbleColor, bubbleColor)
        // Built as a single new instance so the outlineDimensions setter runs once with all five
        // values.
        outlineDimensions = OutlineDimensions(
            tipWidth = a.getDimension(R.styleable.ChatBubble_chatBubbleTipWidth, outlineDimensions.tipWidth),
            tipHeight = a.getDimension(R.styleable.ChatBubble_chatBubbleTipHeight, outlineDimensions.tipHeight),
            tipBottomMargin = a.getDimension(R.styleable.ChatBubble_chatBubbleTipBottomMargin, outlineDimensions.tipBottomMargin),
            noTipInset = a.getDimension(R.styleable.ChatBubble_chatBubbleNoTipInset, outlineDimensions.noTipInset),
            cornerRadius = a.getDimension(R.styleable.ChatBubble_chatBubbleCornerRadius, outlineDimensions.cornerRadius)
        )

        // Releases the TypedArray after every attribute has been read; it must not be used after
        // this.
        a.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Gives the path its real dimensions after layout, because setters called earlier may have
        // built it at size 0.
        invalidatePath(w.toFloat(), h.toFloat())
    }

    private fun updateBubblePadding() {
        // Example with the defaults and tipRight: left padding is 42dp and right padding is 14dp,
        // which matches the body's left edge at noTipInset and its right edge at width minus
        // tipWidth. toInt drops any fractional pixels.
        val leftPadding = if (tipRight) outlineDimensions.noTipInset else outlineDimensions.tipWidth
        val rightPadding = if (tipRight) outlineDimensions.tipWidth else outlineDimensions.noTipInset
        setPadding(leftPadding.toInt(), paddingTop, rightPadding.toInt(), paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        // Only the bubble is drawn here; FrameLayout draws the children afterwards, on top of it.
        canvas.drawPath(outlinePath, paint)
    }

    /**
     * Rebuilds outlinePath clockwise, starting just right of the top-left corner. Each arcTo
     * passes forceMoveTo false, so the arc is joined to the current point by a straight segment
     * instead of starting a new contour. That keeps one closed shape for the fill.
     */
    private fun invalidatePath(width: Float, height: Float): Path {
        // Clears the previous contour so that repeated rebuilds don't stack shapes.
        outlinePath.reset()

        // With the tip on the right, the body spans from noTipInset to width minus tipWidth. On
        // the right edge the path leaves the body at height minus tipBottomMargin minus tipHeight,
        // reaches the point at x = width halfway along the base, and returns at height minus
        // tipBottomMargin. With the defaults and a height of 100dp, the base runs from y 67dp to
        // 84dp and the point is at 75.5dp. The else branch mirrors this: the body runs from
        // tipWidth to width minus noTipInset, and the tip is drawn at x 0 while the path goes up
        // the left edge.
        if (tipRight) with(outlineDimensions) {
            //move
            outlinePath.moveTo(
                //x
                noTipInset + cornerRadius,
                //y
                0f
            )

            //line
            outlinePath.lineTo(
                //x
                width - cornerRadius - tipWidth,
                //y
                0f
            )

            //arc corner
            outlinePath.arcTo(
                //left
                width - cornerRadius - tipWidth,
                //top
                0f,
                //right
                width - tipWidth,
                //bottom
                cornerRadius,
                // start Angle
                -90f,
                //sweep Angle
                90f,
                // forceMoveTo
                false
            )

            //line
            outlinePath.lineTo(
                //x
                width - tipWidth,
                //y
                height - tipBottomMargin - tipHeight
            )

            //line to tip corner
            outlinePath.lineTo(
                //x
                width,
                //y
                height - tipBottomMargin - tipHeight / 2f
            )

            //line to bottom corner
            outlinePath.lineTo(
                //x
                width - tipWidth,
                //y
                height - tipBottomMargin
            )

            //line
            outlinePath.lineTo(
                //x
                width - tipWidth,
                //y
                height - cornerRadius
            )

            //arc corner
            outlinePath.arcTo(
                //left
                width - tipWidth - cornerRadius,
                //top
                height - cornerRadius,
                //right
                width - tipWidth,
                //bottom
                height,
                // start Angle
                0f,
                //sweep Angle
                90f,
                // forceMoveTo
                false
            )

            //line
            outlinePath.lineTo(
                //x
                noTipInset + cornerRadius,
                //y
                height
            )

            //arc corner
            outlinePath.arcTo(
                //left
                noTipInset,
                //top
                height - cornerRadius,
                //right
                noTipInset + cornerRadius,
                //bottom
                height,
                // start Angle
                90f,
                //sweep Angle
                90f,
                // forceMoveTo
                false
            )

            //line
            outlinePath.lineTo(
                //x
                noTipInset,
                //y
                cornerRadius
            )

            //arc corner
            outlinePath.arcTo(
                //left
                noTipInset,
                //top
                0f,
                //right
                noTipInset + cornerRadius,
                //bottom
                0f + cornerRadius,
                // start Angle
                180f,
                //sweep Angle
                90f,
                // forceMoveTo
                false
            )

            //close
            outlinePath.close()
        }
        else with(outlineDimensions) {
            //move
            outlinePath.moveTo(
                //x
                tipWidth + cornerRadius,
                //y
                0f
            )

            //line
            outlinePath.lineTo(
                //x
                width - noTipInset - cornerRadius,
                //y
                0f
            )

            //arc corner
            outlinePath.arcTo(
                //left
                width - noTipInset - cornerRadius,
                //top
                0f,
                //right
                width - noTipInset,
                //bottom
                cornerRadius,
                // start Angle
                -90f,
                //sweep Angle
                90f,
                // forceMoveTo
                false
            )

            //line
            outlinePath.lineTo(
                //x
                width - noTipInset,
                //y
                height - cornerRadius
            )

            //arc corner
            outlinePath.arcTo(
                //left
                width - noTipInset - cornerRadius,
                //top
                height - cornerRadius,
                //right
                width - noTipInset,
                //bottom
                height,
                // start Angle
                0f,
                //sweep Angle
                90f,
                // forceMoveTo
                false
            )

            //line
            outlinePath.lineTo(
                //x
                tipWidth + cornerRadius,
                //y
                height
            )

            //arc corner
            outlinePath.arcTo(
                //left
                tipWidth,
                //top
                height - cornerRadius,
                //right
                tipWidth + cornerRadius,
                //bottom
                height,
                // start Angle
                90f,
                //sweep Angle
                90f,
                // forceMoveTo
                false
            )

            //line
            outlinePath.lineTo(
                //x
                tipWidth,
                //y
                height - tipBottomMargin
            )

            //line to tip corner
            outlinePath.lineTo(
                //x
                0f,
                //y
                height - tipBottomMargin - tipHeight / 2f
            )

            //line to top corner
            outlinePath.lineTo(
                //x
                tipWidth,
                //y
                height - tipBottomMargin - tipHeight
            )

            //line
            outlinePath.lineTo(
                //x
                tipWidth,
                //y
                cornerRadius
            )

            //arc corner
            outlinePath.arcTo(
                //left
                tipWidth,
                //top
                0f,
                //right
                tipWidth + cornerRadius,
                //bottom
                0f + cornerRadius,
                // start Angle
                180f,
                //sweep Angle
                90f,
                // forceMoveTo
                false
            )

            //close
            outlinePath.close()
        }

        // Returns outlinePath itself, not a copy, so a later rebuild changes any Path a caller
        // already holds.
        return outlinePath
    }
}
