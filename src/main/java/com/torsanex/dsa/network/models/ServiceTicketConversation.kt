/*
 * Describes one message in a service ticket's conversation as Moshi reads it from JSON, with its
 * nested attachments. Every property is nullable and defaults to null, so absent keys parse
 * without error.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ServiceTicketConversation(
    @Json(name = "body") val body: String? = null,
    @Json(name = "bodyText") val bodyText: String? = null,
    @Json(name = "fromMail") val fromMail: String? = null,
    @Json(name = "incoming") val incoming: Boolean? = null,
    @Json(name = "createdByName") val createdByName: String? = null,
    @Json(name = "toMails") val toMails: List<String>? = null,
    @Json(name = "fromName") val fromName: String? = null,
    @Json(name = "createdAt") val createdAt: OffsetDateTime? = null,
    @Json(name = "attachments") val attachments: List<ServiceTicketConversationAttachment>? = null
)
