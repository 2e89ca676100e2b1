/*
 * Groups four lists of IDs under the JSON keys of the same names. Any list may be absent or null,
 * and then it stays null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceOptionBulkPayload(
    @Json(name = "machineInstanceIds")
    val machineInstanceIds: List<String>? = null,
    @Json(name = "maintenanceTemplateIds")
    val maintenanceTemplateIds: List<String>? = null,
    @Json(name = "machineInstanceTagIds")
    val machineInstanceTagIds: List<String>? = null,
    @Json(name = "templateTagIds")
    val templateTagIds: List<String>? = null
)
