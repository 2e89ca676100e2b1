/*
 * Carries the same dashboard fields as MachineDataDashboard plus accessToken, each nullable with a
 * null default and mapped from the same-named JSON key.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MachineDataDashboardAccess(
    @Json(name = "id") val id: String? = null,
    @Json(name = "grafanaUsername") val grafanaUsername: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "accessToken") val accessToken: String? = null
)
