/*
 * Describes a machine with seven string fields, all nullable and defaulting to null, so any key
 * may be missing from the JSON.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Machine(

  @Json(name = "id")
  val id: String? = null,

  @Json(name = "machineType")
  val machineType: String? = null,

  @Json(name = "imageUrl")
  val imageUrl: String? = null,

  @Json(name = "brand")
  val brand: String? = null,

  @Json(name = "dashboardUrlDesktop")
  val dashboardUrlDesktop: String? = null,

  @Json(name = "dashboardUrlTablet")
  val dashboardUrlTablet: String? = null,

  @Json(name = "dashboardUrlMobile")
  val dashboardUrlMobile: String? = null,
)
