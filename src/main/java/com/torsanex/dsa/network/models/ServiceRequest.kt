/*
 * Models one service request as exchanged in JSON. Every property is nullable and defaults to
 * null, so a payload may omit any key, and ServiceRequestJsonAdapter reads and writes these same
 * ten keys.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@Suppress("unused")
@JsonClass(generateAdapter = true)
data class ServiceRequest(
    @Json(name = "id") val id: String? = null,
    @Json(name = "redirectId") val redirectId: String? = null,
    @Json(name = "type") val type: ServiceRequestType? = null,
    @Json(name = "createdBy") val createdBy: Account? = null,
    @Json(name = "createdAt") val createdAt: OffsetDateTime? = null,
    @Json(name = "lastChangeAt") val lastChangeAt: OffsetDateTime? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "number") val number: String? = null,
    @Json(name = "newReply") val newReply: Boolean? = null
)
