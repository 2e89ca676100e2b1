/*
 * Holds an order with its creator, creation time, comment and cart items, all of them optional.
 * Reading createdAt needs a registered OffsetDateTime adapter.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class Order (
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "createdBy")
    val createdBy: Account? = null,

    @Json(name = "createdAt")
    val createdAt: OffsetDateTime? = null,

    @Json(name = "comment")
    val comment: String? = null,

    @Json(name = "items")
    val items: List<ShoppingCartItem>? = null
)
