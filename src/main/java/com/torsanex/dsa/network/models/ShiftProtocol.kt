/*
 * Describes a shift protocol for Moshi binding: an id, the creating Account, creation, start and
 * end times as OffsetDateTime, a title, text, a PDF URL, and lists of orders, repair requests and
 * maintenance protocols with tickets. Every property defaults to null, so absent keys stay null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ShiftProtocol(
    @Json(name = "id") val id: String? = null,
    @Json(name = "createdBy") val createdBy: Account? = null,
    @Json(name = "createdAt") val createdAt: OffsetDateTime? = null,
    @Json(name = "startedAt") val startedAt: OffsetDateTime? = null,
    @Json(name = "endedAt") val endedAt: OffsetDateTime? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "pdfUrl") val pdfUrl: String? = null,
    @Json(name = "orders") val orders: List<Order>? = null,
    @Json(name = "repairRequests") val repairRequests: List<RepairRequest>? = null,
    @Json(name = "maintenanceProtocols") val maintenanceProtocols: List<MaintenanceProtocolWithTicket>? = null
)
