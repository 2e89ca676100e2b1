/*
 * Carries a company id, a machine instance id, a required start date and an optional end date
 * defaulting to null, each mapped to a same-named JSON key.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class MachineInstanceReservationPayload(
    @Json(name ="companyId")
    val companyId: String,

    @Json(name = "machineInstanceId")
    val machineInstanceId: String,

    @Json(name = "reservedFrom")
    val reservedFrom: LocalDate,

    @Json(name = "reservedTo")
    val reservedTo: LocalDate? = null
)
