/*
 * Pairs a repair request item with an optional machine instance.
 */
package com.torsanex.dsa.database

data class RepairRequestItemEntityWithMachineInstance(
    val repairRequestItem: RepairRequestItemEntity,
    val machineInstance: MachineInstanceEntity?
) {
    /**
     * Read from the wrapped item on each access.
     */
    val id: String
        get() = this.repairRequestItem.id
}
