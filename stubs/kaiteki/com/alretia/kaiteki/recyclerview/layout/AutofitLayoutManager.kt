// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki.recyclerview.layout

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alretia.kaiteki.recyclerview.R

/**
 * Grid whose column count follows the width: as many columns of at least the theme's
 * autofitLayoutManagerColWidth as fit, and at least one.
 */
class AutofitLayoutManager(context: Context) : GridLayoutManager(context, 1) {

    private val columnWidth: Int = context.obtainStyledAttributes(intArrayOf(R.attr.autofitLayoutManagerColWidth)).run {
        try {
            getDimensionPixelSize(0, (DEFAULT_COLUMN_WIDTH_DP * context.resources.displayMetrics.density).toInt())
        } finally {
            recycle()
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        val space = width - paddingLeft - paddingRight
        if (space > 0 && columnWidth > 0) {
            val columns = (space / columnWidth).coerceAtLeast(1)
            if (columns != spanCount) spanCount = columns
        }
        super.onLayoutChildren(recycler, state)
    }

    private companion object {
        const val DEFAULT_COLUMN_WIDTH_DP = 300
    }
}
