/*
 * Names three maintenance pages, each carrying the string resource used as its title.
 */
package com.torsanex.dsa.model

import androidx.annotation.StringRes
import com.torsanex.dsa.R

enum class MaintenancePageType(@StringRes val title: Int) {
    Task(R.string.tasks),
    Maintenance(R.string.maintenances),
    History(R.string.history)
}
