package com.torsanex.dsa.ui

import com.torsanex.dsa.databinding.FragMaintenancePageBinding

/**
 * Shows the refresh indicator while syncing and hides it when syncing stops.
 */
internal suspend fun setupGuiRefresh11(
    binding: FragMaintenancePageBinding,
    syncing: Boolean
) {
    binding.refresh.isRefreshing = syncing
}
