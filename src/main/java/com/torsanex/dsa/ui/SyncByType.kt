/*
 * Picks the sync that matches the page type: tickets for Task, maintenance options for
 * Maintenance, and repair requests for History.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.model.MaintenancePageType

internal suspend fun syncByType(page: FragMaintenancePage) {
    when (page.type) {
        MaintenancePageType.Task -> page.maintenanceViewModel.performTicketSync()
        MaintenancePageType.Maintenance -> page.maintenanceViewModel.performMaintenanceOptionSync()
        MaintenancePageType.History -> page.maintenanceViewModel.performRepairRequestSync()
        else -> { }
    }
}
