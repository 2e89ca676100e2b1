/*
 * Holds one file attached to a conversation message; all four properties are nullable with null
 * defaults, so any subset of keys parses.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceTicketConversationAttachment(
    @Json(name = "attachmentUrl") val attachmentUrl: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "contentType") val contentType: String? = null,
    @Json(name = "size") val size: Int? = null
)
