/*
 * A reply on a ticket: required body text plus an attachment list that is null when omitted.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceTicketReplyPayload(
    @Json(name = "body") val body: String,
    @Json(name = "attachments") val attachments: List<ServiceTicketReplyAttachmentPayload>? =
        null,
)
