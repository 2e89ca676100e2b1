/*
 * A suspending action that runs the maintenance option sync on the page's maintenance view model.
 */
package com.torsanex.dsa.ui

import kotlinx.coroutines.CoroutineScope

internal class SetupGuiMaintenanceAction(
    private val page: FragMaintenancePage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        page.maintenanceViewModel.performMaintenanceOptionSync()
    }
}
