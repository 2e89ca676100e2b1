/*
 * Holds a machine's id with optional image URL, brand and type.
 */
package com.torsanex.dsa.database

data class MachineEntity(
    val id: String,
    val imageUrl: String?,
    val brand: String?,
    val machineType: String?
)
