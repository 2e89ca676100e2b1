/*
 * Holds one maintenance ticket as sent over JSON. The four values without defaults must be present
 * and non-null when read, and the five optional values default to null when absent.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * With this flag, Moshi's code generation pairs the class with
 * MaintenanceTicketPayloadJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class MaintenanceTicketPayload(
	@Json(name = "priority") val priority: MaintenanceTicketPriority,
	@Json(name = "comment") val comment: String,
	@Json(name = "maintenanceTemplateId") val maintenanceTemplateId: String,
	@Json(name = "machineInstanceId") val machineInstanceId: String,
	@Json(name = "createdAt") val createdAt: OffsetDateTime? = null,
	@Json(name = "imageFileRef") val imageFileRef: String? = null,
	@Json(name = "videoFileRef") val videoFileRef: String? = null,
	@Json(name = "videoWidth") val videoWidth: Float? = null,
	@Json(name = "videoHeight") val videoHeight: Float? = null
)
