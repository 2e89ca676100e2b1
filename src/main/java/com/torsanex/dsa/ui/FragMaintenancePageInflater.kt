/*
 * Creates the maintenance page view binding, shaped as a three-argument function so it can be
 * passed wherever an inflate reference is expected.
 */
package com.torsanex.dsa.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torsanex.dsa.databinding.FragMaintenancePageBinding

internal object FragMaintenancePageInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragMaintenancePageBinding {
    override fun invoke(
        inflator: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragMaintenancePageBinding {
        // The attach flag is handed through unchanged to the generated inflate call.
        return FragMaintenancePageBinding.inflate(inflator, container, attach)
    }
}
