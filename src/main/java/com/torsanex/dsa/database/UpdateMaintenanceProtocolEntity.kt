/*
 * Holds a row id together with a protocol id and a reject reason, either of which may be null.
 */
package com.torsanex.dsa.database

data class UpdateMaintenanceProtocolEntity(
    val id: String,
    val protocolId: String?,
    val rejectReason: String?
)
