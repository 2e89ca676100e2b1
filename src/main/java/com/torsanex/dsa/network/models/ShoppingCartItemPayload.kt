/*
 * Request body for adding a cart item: comment and amount are required, and machinePartId is
 * optional with a null default.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingCartItemPayload(
    @Json(name = "machinePartId")
    val machinePartId: String? = null,
    @Json(name = "comment")
    val comment: String,
    @Json(name = "amount")
    val amount: Int,
)
