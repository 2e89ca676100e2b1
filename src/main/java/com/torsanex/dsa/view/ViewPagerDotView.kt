/*
 * Draws one filled circle per page of a ViewPager2, with the current page highlighted. It stays in
 * step through a page-change callback that calls update on every scroll and selection. update
 * caches the page count and current index; a count change requests a new layout because the
 * measured width depends on it, and every call redraws. Colors and sizes come from XML attributes,
 * with dp-based defaults.
 */
package com.torsanex.dsa.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.viewpager2.widget.ViewPager2
import com.torsanex.dsa.R
import com.alretia.kaiteki.dpToPxF

/**
 * A row of dots, one per page of the attached ViewPager2, with the current page's dot in
 * dotColorActive and the others in dotColorInactive.
 */
class ViewPagerDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    @ColorInt
    var dotColorActive: Int = Color.DKGRAY
    @ColorInt
    var dotColorInactive: Int = Color.LTGRAY
    var dotSize: Float = 8.dpToPxF()
    var dotGap: Float = 8.dpToPxF()

    private var viewPager: ViewPager2? = null
    /**
     * Cached so requestLayout runs only when the adapter's item count changes. It is 0 when the
     * pager has no adapter.
     */
    private var count = 0
    private var current = 0

    private val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = update()
        override fun onPageSelected(position: Int) = update()
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ViewPagerDotView, defStyleAttr, 0).apply {
            dotColorActive = getColor(R.styleable.ViewPagerDotView_dotColorActive, dotColorActive)
            dotColorInactive = getColor(R.styleable.ViewPagerDotView_dotColorInactive, dotColorInactive)
            dotSize = getDimension(R.styleable.ViewPagerDotView_dotSize, dotSize)
            dotGap = getDimension(R.styleable.ViewPagerDotView_dotGap, dotGap)
            recycle()
        }
    }

    fun attachToViewPager(viewPager: ViewPager2) {
        // Unregisters from the previous pager first, so that pager no longer drives this view.
        this.viewPager?.unregisterOnPageChangeCallback(callback)
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(callback)
        update()
    }

    private fun update() {
        val pager = viewPager ?: return
        val newCount = pager.adapter?.itemCount ?: 0
        if (newCount != count) {
            count = newCount
            requestLayout()
        }
        current = pager.currentItem
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: 3 pages with 16px dots and 16px gaps give 3*16 + 2*16 = 80px plus horizontal
        // padding; 0 pages give only the padding.
        val width = if (count == 0) 0f else count * dotSize + (count - 1) * dotGap
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((dotSize + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val radius = dotSize / 2
        val cy = paddingTop + radius
        for (i in 0 until count) {
            paint.color = if (i == current) dotColorActive else dotColorInactive
            // Centers step by dotSize + dotGap. With 16px dots and gaps, dot 2 sits at paddingLeft
            // + 8 + 2*32 = paddingLeft + 72.
            canvas.drawCircle(paddingLeft + radius + i * (dotSize + dotGap), cy, radius, paint)
        }
    }
}
