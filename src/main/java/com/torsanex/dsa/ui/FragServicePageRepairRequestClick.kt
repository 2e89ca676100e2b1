package com.torsanex.dsa.ui

import com.torsanex.dsa.database.RepairRequestItemEntityWithMachineInstance
import com.torsanex.dsa.ui.adapter.RepairRequestItemAdapter

/**
 * Passes both the clicked item and which button was pressed, so the page can tell the row's
 * actions apart.
 */
private class FragServicePageRepairRequestClick(private val page: FragServicePage) : (RepairRequestItemEntityWithMachineInstance, RepairRequestItemAdapter.ButtonType) -> Unit {
    override fun invoke(p1: RepairRequestItemEntityWithMachineInstance, p2: RepairRequestItemAdapter.ButtonType) {
        page.onRepairRequestClick(p1, p2)
    }
}
