/*
 * Names the open and closed ticket pages, each with a title string resource.
 */
package com.torsanex.dsa.model

import androidx.annotation.StringRes
import com.torsanex.dsa.R

enum class MobileServicePageType(@StringRes val title: Int) {
    OPEN(R.string.open_tickets),
    CLOSED(R.string.closed_tickets)
}
