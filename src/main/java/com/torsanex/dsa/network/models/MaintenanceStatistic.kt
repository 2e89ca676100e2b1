/*
 * Holds one JSON statistics record that Moshi reads and writes. The record has a time window given
 * by two offset timestamps and 24 optional averages. The generated adapter maps each JSON key to
 * the property with the same name. Any value stays null when its key is absent or null in the
 * payload.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

data class MaintenanceStatistic (
    @Json(name = "from") val from: java.time.OffsetDateTime? = null,

    @Json(name = "to") val to: java.time.OffsetDateTime? = null,

    @Json(name = "okCountAvg") val okCountAvg: kotlin.Double? = null,

    @Json(name = "controlCountAvg") val controlCountAvg: kotlin.Double? = null,

    @Json(name = "inProgressCountAvg") val inProgressCountAvg: kotlin.Double? = null,

    @Json(name = "reportCountAvg") val reportCountAvg: kotlin.Double? = null,

    @Json(name = "inspectionCountAvg") val inspectionCountAvg: kotlin.Double? = null,

    @Json(name = "maintenanceCountAvg") val maintenanceCountAvg: kotlin.Double? = null,

    @Json(name = "okToMaintenanceCountAvg") val okToMaintenanceCountAvg: kotlin.Double? = null,

    @Json(name = "okToReportCountAvg") val okToReportCountAvg: kotlin.Double? = null,

    @Json(name = "okToInspectionCountAvg") val okToInspectionCountAvg: kotlin.Double? = null,

    @Json(name = "okToInProgressCountAvg") val okToInProgressCountAvg: kotlin.Double? = null,

    @Json(name = "reportToOkCountAvg") val reportToOkCountAvg: kotlin.Double? = null,

    @Json(name = "reportToMaintenanceCountAvg") val reportToMaintenanceCountAvg: kotlin.Double? = null,

    @Json(name = "reportToInProgressCountAvg") val reportToInProgressCountAvg: kotlin.Double? = null,

    @Json(name = "reportToInspectionCountAvg") val reportToInspectionCountAvg: kotlin.Double? = null,

    @Json(name = "maintenanceToInProgressCountAvg") val maintenanceToInProgressCountAvg: kotlin.Double? = null,

    @Json(name = "maintenanceToReportCountAvg") val maintenanceToReportCountAvg: kotlin.Double? = null,

    @Json(name = "maintenanceToInspectionCountAvg") val maintenanceToInspectionCountAvg: kotlin.Double? = null,

    @Json(name = "maintenanceToOkCountAvg") val maintenanceToOkCountAvg: kotlin.Double? = null,

    @Json(name = "inProgressToInspectionCountAvg") val inProgressToInspectionCountAvg: kotlin.Double? = null,

    @Json(name = "inProgressToOkCountAvg") val inProgressToOkCountAvg: kotlin.Double? = null,

    @Json(name = "inspectionToOkCountAvg") val inspectionToOkCountAvg: kotlin.Double? = null,

    @Json(name = "inspectionToReportCountAvg") val inspectionToReportCountAvg: kotlin.Double? = null,

    @Json(name = "inspectionToMaintenanceCountAvg") val inspectionToMaintenanceCountAvg: kotlin.Double? = null,

    @Json(name = "inspectionToInProgressCountAvg") val inspectionToInProgressCountAvg: kotlin.Double? = null
)
