package com.torsanex.dsa.utils

import android.app.Activity
import com.torsanex.dsa.R

/**
 * Returns whether the current device or the resources from this [Activity]
 * is a tablet
 */
val Activity.isTablet get() = resources.getBoolean(R.bool.isTablet)

/**
 * Returns whether the current device or the resources from this [Activity]
 * is not a tablet
 */
val Activity.isPhone get() = !isTablet
