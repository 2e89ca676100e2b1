/*
 * Holds one maintenance option read from or written to JSON, with each property under the JSON key
 * of the same name.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null.
 */
@JsonClass(generateAdapter = true)
data class MaintenanceOption(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "posNo")
    val posNo: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "comment")
    val comment: String? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "priority")
    val priority: String? = null,
    @Json(name = "controlRequestId")
    val controlRequestId: String? = null,
    @Json(name = "maintenanceTemplate")
    val maintenanceTemplate: MaintenanceTemplate? = null,
    @Json(name = "maintenanceTicket")
    val maintenanceTicket: MaintenanceTicket? = null,
    @Json(name = "latestProtocolCreatedAt")
    val latestProtocolCreatedAt: OffsetDateTime? = null,
    @Json(name = "machineInstance")
    val machineInstance: MachineInstance? = null
)
