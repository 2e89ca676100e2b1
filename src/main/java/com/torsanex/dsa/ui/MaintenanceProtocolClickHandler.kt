/*
 * Click callback that forwards a tapped maintenance protocol to the page's onProtocolClick
 * handler.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.database.MaintenanceProtocolEntity

internal class MaintenanceProtocolClickHandler(
    private val page: FragMaintenancePage
) : (MaintenanceProtocolEntity) -> Unit {
    override fun invoke(protocol: MaintenanceProtocolEntity) {
        page.onProtocolClick(protocol)
    }
}
