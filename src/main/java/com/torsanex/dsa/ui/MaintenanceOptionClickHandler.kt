/*
 * Click callback for maintenance option rows that forwards the tapped option, and which of its
 * buttons was pressed, to the page's onMaintenanceClick handler, keeping the adapter's argument
 * order.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.database.MaintenanceOptionEntityWithTicketAndTemplate
import com.torsanex.dsa.ui.adapter.MaintenanceOptionAdapter

internal class MaintenanceOptionClickHandler(
    private val page: FragMaintenancePage
) : (MaintenanceOptionEntityWithTicketAndTemplate, MaintenanceOptionAdapter.ButtonType) -> Unit {
    override fun invoke(
        option: MaintenanceOptionEntityWithTicketAndTemplate,
        buttonType: MaintenanceOptionAdapter.ButtonType
    ) {
        page.onMaintenanceClick(
            option,
            buttonType
        )
    }
}
