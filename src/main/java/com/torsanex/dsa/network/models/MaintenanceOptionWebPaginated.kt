/*
 * Holds one page of MaintenanceOptionWeb records: three required counters, a required data list,
 * and an optional error that defaults to null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceOptionWebPaginated(
    @Json(name="draw") val draw: Long,
    @Json(name="recordsTotal") val recordsTotal: Long,
    @Json(name="recordsFiltered") val recordsFiltered: Long,
    @Json(name="error") val error: String? = null,
    @Json(name="data") val data: List<MaintenanceOptionWeb>,
)
