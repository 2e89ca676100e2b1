/*
 * Links a maintenance ticket to an account, one row per distinct pair, with accountId indexed for
 * reverse lookups.
 */
package com.torsanex.dsa.database

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["ticketId", "accountId"])
data class MaintenanceTicketAccountCrossRef(
    val ticketId: String,
    @ColumnInfo(index = true)
    val accountId: String
)
