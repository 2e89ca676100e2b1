/*
 * Holds a summary record of twelve JSON fields; every field is nullable and defaults to null, so
 * any key may be absent or null without breaking construction.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class MaintenanceProtocolSummary(
    @Json(name = "id") val id: String? = null,
    @Json(name = "createdByGivenName") val createdByGivenName: String? = null,
    @Json(name = "createdBySurname") val createdBySurname: String? = null,
    @Json(name = "inspectedByGiveName") val inspectedByGiveName: String? = null,
    @Json(name = "inspectedBySurname") val inspectedBySurname: String? = null,
    @Json(name = "templateName") val templateName: String? = null,
    @Json(name = "inspectedAt") val inspectedAt: OffsetDateTime? = null,
    @Json(name = "createdAt") val createdAt: OffsetDateTime? = null,
    @Json(name = "rejectionReason") val rejectionReason: String? = null,
    @Json(name = "pdfUrl") val pdfUrl: String? = null,
    @Json(name = "problem") val problem: String? = null,
    @Json(name = "machineInstanceId") val machineInstanceId: String? = null
)
