/*
 * Holds one maintenance protocol as exchanged over JSON. Every property is nullable and defaults
 * to null, so any subset of keys can be read.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class MaintenanceProtocol(
    @Json(name = "id") val id: String? = null,
    @Json(name = "machineInstance") val machineInstance: MachineInstance? = null,
    @Json(name = "answers") val answers: List<MaintenanceAnswer>? = null,
    @Json(name = "maintenanceTemplate") val maintenanceTemplate: MaintenanceTemplate? = null,
    @Json(name = "inspectedBy") val inspectedBy: Account? = null,
    @Json(name = "inspectedAt") val inspectedAt: OffsetDateTime? = null,
    @Json(name = "createdAt") val createdAt: OffsetDateTime? = null,
    @Json(name = "createdBy") val createdBy: Account? = null,
    @Json(name = "rejectionReason") val rejectionReason: String? = null,
    @Json(name = "pdfUrl") val pdfUrl: String? = null,
    @Json(name = "problem") val problem: String? = null
)
