/*
 * A suspending collector that copies each Boolean it receives onto binding.refresh.isRefreshing,
 * so the widget follows the latest value.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.databinding.FragMaintenancePageBinding

internal class SetupGuiRefreshCollector(
    private val binding: FragMaintenancePageBinding,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        binding.refresh.isRefreshing = value
    }
}
