/*
 * Pairs one machine instance ID with one maintenance template ID. Both keys are required and
 * non-null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceOptionIdentifier(
    @Json(name = "machineInstanceId")
    val machineInstanceId: String,
    @Json(name = "maintenanceTemplateId")
    val maintenanceTemplateId: String
)
