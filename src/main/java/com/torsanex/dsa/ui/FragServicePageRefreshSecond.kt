/*
 * Sets the binding's refresh isRefreshing to each syncing flag, showing the indicator only while
 * true.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.databinding.FragServicePageBinding

private class FragServicePageRefreshSecond(private val binding: FragServicePageBinding) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isSyncing: Boolean) {
        binding.refresh.isRefreshing = isSyncing
    }
}
