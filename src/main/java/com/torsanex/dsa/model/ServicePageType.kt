/*
 * Names the machines, requests and history pages, each with a title string resource.
 */
package com.torsanex.dsa.model

import androidx.annotation.StringRes
import com.torsanex.dsa.R

enum class ServicePageType(@StringRes val title: Int) {
    Machines(R.string.machines),
    Requests(R.string.requests),
    History(R.string.history)
}
