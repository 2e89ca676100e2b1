/*
 * Holds a service-ticket webhook payload that Moshi binds through a generated adapter; all six
 * properties are nullable and default to null, so absent keys stay null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceTicketWebhookPayload(
    @Json(name = "serviceTicketId") val serviceTicketId: Int? = null,
    @Json(name = "priority") val priority: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "agentId") val agentId: Long? = null,
    @Json(name = "freshDeskEvent") val freshDeskEvent: String? = null,
    @Json(name = "webhookSecret") val webhookSecret: String? = null
)
