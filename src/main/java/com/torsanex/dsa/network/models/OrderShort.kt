/*
 * Holds a reduced order with id, creator and creation time; each is nullable and defaults to null
 * when absent from JSON.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class OrderShort(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "createdBy")
    val createdBy: Account? = null,

    @Json(name = "createdAt")
    val createdAt: OffsetDateTime? = null
)
