/*
 * Dashboard record mapped from the JSON keys id, grafanaUsername and url; every field is optional
 * and defaults to null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MachineDataDashboard(
    @Json(name = "id") val id: String? = null,
    @Json(name = "grafanaUsername") val grafanaUsername: String? = null,
    @Json(name = "url") val url: String? = null
)
