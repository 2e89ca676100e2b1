/*
 * Plain value record of one repair request item, which refers to its machine instance by an id
 * string rather than by an object reference.
 */
package com.torsanex.dsa.database

import com.torsanex.dsa.database.helper.ModifiedState
import com.torsanex.dsa.network.models.RepairType
import java.time.OffsetDateTime

data class RepairRequestItemEntity(
    val id: String,
    val creator: String?,
    val comment: String?,
    val imageUrl: String?,
    val machineInstanceId: String?,
    val repairType: RepairType?,
    val createdAt: OffsetDateTime?,
    val modifiedState: ModifiedState?
)
