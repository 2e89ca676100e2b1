/*
 * Describes one reservation of a machine instance for a company between two LocalDate bounds, with
 * every field nullable and null by default when missing from JSON.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class MachineInstanceReservationListItem(
    @Json(name = "id") val id: String? = null,
    @Json(name = "reservedFrom") val reservedFrom: LocalDate? = null,
    @Json(name = "reservedTo") val reservedTo: LocalDate? = null,
    @Json(name = "machineInstance") val machineInstance: MachineInstanceListItem? = null,
    @Json(name = "company") val company: CompanyListItem? = null,
)
