/*
 * Ties each of the four ticket states to a color resource; Open uses white.
 */
package com.torsanex.dsa.model

import androidx.annotation.ColorRes
import com.torsanex.dsa.R

enum class TicketState(@ColorRes val colorRes: Int) {
    Open(R.color.white),
    ApprovalRequired(R.color.item_green),
    Rejected(R.color.item_red),
    Reviewable(R.color.item_blue)
}
