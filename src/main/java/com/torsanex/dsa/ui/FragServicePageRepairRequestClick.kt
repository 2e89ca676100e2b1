/*
 * Bundles the page's onRepairRequestClick as a two-argument function, so a caller can report both
 * the item with its machine instance and which button type was pressed.
 */
package com.torsanex.dsa.ui

import com.torsanex.dsa.database.RepairRequestItemEntityWithMachineInstance
import com.torsanex.dsa.ui.adapter.RepairRequestItemAdapter

private class FragServicePageRepairRequestClick(private val page: FragServicePage) : (RepairRequestItemEntityWithMachineInstance, RepairRequestItemAdapter.ButtonType) -> Unit {
    override fun invoke(item: RepairRequestItemEntityWithMachineInstance, buttonType: RepairRequestItemAdapter.ButtonType) {
        // Both arguments are forwarded as given, with no checks here.
        page.onRepairRequestClick(item, buttonType)
    }
}
