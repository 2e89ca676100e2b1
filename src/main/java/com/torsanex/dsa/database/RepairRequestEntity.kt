/*
 * Plain value record of a repair request; only id is non-nullable.
 */
package com.torsanex.dsa.database

import java.time.OffsetDateTime

data class RepairRequestEntity(
    val id: String,
    val creator: String?,
    val createdAt: OffsetDateTime?,
    val requestNumber: Int?
)
