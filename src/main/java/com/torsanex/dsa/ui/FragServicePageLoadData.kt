/*
 * Picks one sync call by the page's type, sending Machines to the machine view model and both
 * Requests and History to the service view model.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.model.ServicePageType
import kotlinx.coroutines.CoroutineScope

// Syncs the data shown for the page's type
internal class FragServicePageLoadData(private val page: FragServicePage) : suspend (CoroutineScope) -> Unit {
    /**
     * The chosen sync is awaited in the caller's coroutine, so this returns only after it
     * finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Any type other than these three falls to the empty branch, and no sync starts.
        when (page.type) {
            ServicePageType.Machines -> {
                page.machineViewModel.performMachineInstanceSync()
            }
            ServicePageType.Requests -> {
                page.serviceViewModel.performRepairRequestItemSync()
            }
            ServicePageType.History -> {
                page.serviceViewModel.performRepairRequestSync()
            }
            else -> {}
        }
    }
}
