package com.torsanex.dsa.database

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

@Entity(tableName = "machine_instances")
data class MachineInstanceEntity (
    @PrimaryKey
    val id: String,
    val name: String,

    val dateBuilt: String,
    val machineId: String?,
    val posNo: String?,
    val serialNo: String?,
    val instanceImageUrl: String?,
    val tags: List<String>,
    val mobile: Boolean?,
    val imei: String?,
    val engine: String?,
    val engineNo: String?,
    val chassis: String?,
    val phone: String?,
    @Embedded(prefix = "reservation_")
    val currentReservation: Reservation?,
) {
    /**
     * Embedded with a prefix, so its id column and Company's id do not share names with the entity's
     * own id; Room needs distinct columns, so these must stay apart.
     */
    data class Reservation(
        val id: String,
        val reservedFrom: OffsetDateTime?,
        val reservedTo: OffsetDateTime?,
        @Embedded(prefix = "company_")
        val company: Company?
    )

    data class Company(
        val id: String,
        val name: String?
    )

    /**
     * Mobile instances show serialNo; null or false mobile falls back to posNo, and either may be
     * null.
     */
    val displayName get() = if (mobile == true) serialNo else posNo

}
