/*
 * A suspending action that calls performSyncAll on the page's maintenance view model.
 */
package com.torsanex.dsa.ui

import kotlinx.coroutines.CoroutineScope

internal class SetupGuiSyncAllAction(
    private val page: FragMaintenancePage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        page.maintenanceViewModel.performSyncAll()
    }
}
