/*
 * Data class for the JSON body that creates a repair request item. machineInstanceId, repairType
 * and comment are required, while imageFileRef and createdAt default to null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class CreateRepairRequestItemBody(
  @Json(name = "machineInstanceId")
  val machineInstanceId: String,
  @Json(name = "repairType")
  val repairType: RepairType,
  @Json(name = "comment")
  val comment: String,
  @Json(name = "imageFileRef")
  val imageFileRef: String? = null,
  @Json(name = "createdAt")
  val createdAt: OffsetDateTime? = null,
)
