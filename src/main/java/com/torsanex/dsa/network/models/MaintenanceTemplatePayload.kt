/*
 * Describes a maintenance template body for Moshi's generated adapter. Only name and questions are
 * required, and every other field defaults to null, so a caller sets just the options it needs.
 * Whether null fields appear as keys depends on the writer's null setting.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceTemplatePayload(
    @Json(name = "name")
    val name: String,
    @Json(name = "machineIds")
    val machineIds: List<String>? = null,
    @Json(name = "machineInstanceIds")
    val machineInstanceIds: List<String>? = null,
    @Json(name = "needsControl")
    val needsControl: Boolean? = null,
    @Json(name = "needsApprovalForMaintainer")
    val needsApprovalForMaintainer: Boolean? = null,
    @Json(name = "needsAssignment")
    val needsAssignment: Boolean? = null,
    @Json(name = "needsInspection")
    val needsInspection: Boolean? = null,
    @Json(name = "warnings")
    val warnings: List<MaintenanceWarningPayload>? = null,
    @Json(name = "questions")
    val questions: List<MaintenanceQuestionPayload>,
    @Json(name = "tags")
    val tags: List<MaintenanceTemplateTagPayload>? = null
)
