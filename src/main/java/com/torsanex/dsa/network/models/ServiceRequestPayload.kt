/*
 * Carries a service request sent as JSON; each property maps to the key named in its Json
 * annotation, and the JsonClass annotation asks Moshi for an adapter. Only description and type
 * lack defaults, so both must be given.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceRequestPayload(
    @Json(name = "subject") val subject: String? = null,
    @Json(name = "description") val description: String,
    @Json(name = "machineInstanceId") val machineInstanceId: String? = null,
    @Json(name = "requestTopic") val requestTopic: ServiceRequestTopic? = null,
    @Json(name = "attachmentRef") val attachmentRef: String? = null,
    @Json(name = "attachmentFilename") val attachmentFilename: String? = null,
    @Json(name = "attachmentFileSize") val attachmentFileSize: Int? = null,
    @Json(name = "repairType") val repairType: RepairType? = null,
    @Json(name = "type") val type: ServiceRequestType
)
