/*
 * Links one repair request to one machine instance by their id strings.
 */
package com.torsanex.dsa.database

data class RepairRequestMachineInstanceCrossRef(
    val repairRequestId: String,
    val machineInstanceId: String
)
