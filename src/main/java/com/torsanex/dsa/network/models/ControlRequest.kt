/*
 * Data class for a control request's JSON shape. Every property is nullable and defaults to null,
 * so any key may be missing when read.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ControlRequest(
  @Json(name = "id")
  val id: String? = null,
  @Json(name = "createdBy")
  val createdBy: Account? = null,
  @Json(name = "createdAt")
  val createdAt: OffsetDateTime? = null,
  @Json(name = "machineInstanceId")
  val machineInstanceId: String? = null,
  @Json(name = "maintenanceTemplateId")
  val maintenanceTemplateId: String? = null,
)
