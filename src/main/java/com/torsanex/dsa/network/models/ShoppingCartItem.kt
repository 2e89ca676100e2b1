/*
 * Holds one shopping cart entry decoded from a server response: its part, comment, amount,
 * creation time, creator and image link. Every field is optional and defaults to null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ShoppingCartItem(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "machinePart")
    val machinePart: MachinePartDetailed? = null,
    @Json(name = "comment")
    val comment: String? = null,
    @Json(name = "amount")
    val amount: Int? = null,
    @Json(name = "createdAt")
    val createdAt: OffsetDateTime? = null,
    @Json(name = "createdBy")
    val createdBy: Account? = null,
    @Json(name = "imageUrl")
    val imageUrl: String? = null,
)
