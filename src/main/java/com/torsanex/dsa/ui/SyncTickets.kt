/*
 * Starts only the ticket sync, whatever the type of the page.
 */
package com.torsanex.dsa.ui

internal suspend fun syncTickets(page: FragMaintenancePage) {
    page.maintenanceViewModel.performTicketSync()
}
