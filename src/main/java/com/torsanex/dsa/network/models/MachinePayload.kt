/*
 * Describes a machine by type, three dashboard URLs for desktop, tablet and mobile, and an
 * optional image filename, which is the only field that may be absent.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MachinePayload(
  @Json(name = "machineType") val machineType: String,
  @Json(name = "imageFilename") val imageFilename: String? = null,
  @Json(name = "dashboardUrlDesktop") val dashboardUrlDesktop: String,
  @Json(name = "dashboardUrlTablet") val dashboardUrlTablet: String,
  @Json(name = "dashboardUrlMobile") val dashboardUrlMobile: String,
)
