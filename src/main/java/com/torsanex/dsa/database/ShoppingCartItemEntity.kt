/*
 * Plain value record of a shopping cart item; amount is the only non-nullable field besides id.
 */
package com.torsanex.dsa.database

import com.torsanex.dsa.database.helper.ModifiedState
import java.time.OffsetDateTime

data class ShoppingCartItemEntity(
    val id: String,
    val comment: String?,
    val createdAt: OffsetDateTime?,
    val creator: String?,
    val imageUrl: String?,
    val machinePartId: String?,
    val amount: Int,
    val modifiedState: ModifiedState?
)
