/*
 * Click callback for maintenance ticket rows that forwards the pressed button type and then the
 * ticket to the page's onMaintenanceTicketClick. The button type comes first here, which is the
 * reverse of the option handler's order.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.database.MaintenanceTicketEntityWithTemplateAndProtocol
import com.torsanex.dsa.ui.adapter.MaintenanceTicketAdapter

internal class MaintenanceTicketClickHandler(
    private val page: FragMaintenancePage
) : (MaintenanceTicketAdapter.ButtonType, MaintenanceTicketEntityWithTemplateAndProtocol) -> Unit {
    override fun invoke(
        buttonType: MaintenanceTicketAdapter.ButtonType,
        ticket: MaintenanceTicketEntityWithTemplateAndProtocol
    ) {
        page.onMaintenanceTicketClick(
            buttonType,
            ticket
        )
    }
}
