/*
 * An attachment on a reply, given as a required reference string and a required filename.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceTicketReplyAttachmentPayload(
    @Json(name = "attachmentRef") val attachmentRef: String,
    @Json(name = "attachmentFilename") val attachmentFilename: String,
)
