package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Maintenance template metadata payload.
 */
@JsonClass(generateAdapter = true)
public data class MaintenanceTemplateMetadataPayload(
    @Json(name = "name")
    val name: String,
    @Json(name = "needsControl")
    val needsControl: Boolean,
    @Json(name = "needsApprovalForMaintainer")
    val needsApprovalForMaintainer: Boolean,
    @Json(name = "needsAssignment")
    val needsAssignment: Boolean,
    @Json(name = "needsInspection")
    val needsInspection: Boolean,
)
