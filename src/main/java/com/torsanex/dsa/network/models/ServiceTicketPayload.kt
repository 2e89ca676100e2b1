/*
 * Holds the JSON body for a service ticket. subject, description and requestTopic are required,
 * while the machine id and the three attachment fields default to null when omitted.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceTicketPayload(
    @Json(name = "subject") val subject: String,
    @Json(name = "description") val description: String,
    @Json(name = "machineInstanceId") val machineInstanceId: String? = null,
    @Json(name = "requestTopic") val requestTopic: ServiceRequestTopic,
    @Json(name = "attachmentRef") val attachmentRef: String? = null,
    @Json(name = "attachmentFilename") val attachmentFilename: String? = null,
    @Json(name = "attachmentFileSize") val attachmentFileSize: Int? = null
)
