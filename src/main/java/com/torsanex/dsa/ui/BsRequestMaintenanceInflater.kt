/*
 * Wraps the generated binding's static inflate call in a function object, so it can be passed
 * wherever an inflater-parent-attach factory for this layout is expected.
 */
package com.torsanex.dsa.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torsanex.dsa.databinding.BsRequestMaintenanceBinding

internal object BsRequestMaintenanceInflater : (LayoutInflater, ViewGroup?, Boolean) -> BsRequestMaintenanceBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        BsRequestMaintenanceBinding.inflate(inflater, parent, attachToParent)
}
