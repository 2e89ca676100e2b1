/*
 * Passes each RepairRequestEntity it is given, unchanged, to the page's onProtocolClick handler.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.database.RepairRequestEntity

private class FragServicePageProtocolClick(private val page: FragServicePage) : (RepairRequestEntity) -> Unit {
    override fun invoke(repairRequest: RepairRequestEntity) {
        page.onProtocolClick(repairRequest)
    }
}
