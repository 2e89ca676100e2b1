/*
 * Room fills this with an instance row, the machine whose id matches its machineId (null if none),
 * and three counts read from same-named query columns.
 */
package com.torsanex.dsa.database

import androidx.room.Embedded
import androidx.room.Relation

data class MachineInstanceWithMachineView(
    @Embedded
    val instance: MachineInstanceEntity,
    @Relation(
        parentColumn = "machineId",
        entityColumn = "id",
    )
    val machine: MachineEntity?,

    val taskAmount: Long,
    val maintenanceAmount: Long,
    val serviceRequestAmount: Long,
) {
    val id: String; get() = instance.id
}
