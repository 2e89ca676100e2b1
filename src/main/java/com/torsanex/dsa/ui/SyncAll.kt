/*
 * Starts a sync of all data through the page's view model.
 */
package com.torsanex.dsa.ui

internal suspend fun syncAll(page: FragMaintenancePage) {
    page.maintenanceViewModel.performSyncAll()
}
