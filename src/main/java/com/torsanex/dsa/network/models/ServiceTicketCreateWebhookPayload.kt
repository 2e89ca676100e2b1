/*
 * Carries an optional ticket id and webhook secret, both defaulting to null when absent from JSON.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceTicketCreateWebhookPayload(
    @Json(name = "ticketId")
    val ticketId: Long? = null,
    @Json(name = "webhookSecret")
    val webhookSecret: String? = null,
)
