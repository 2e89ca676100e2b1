package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
* Body for importing a single machine instance.
*/
@JsonClass(generateAdapter = true)
data class MachineInstanceImportPayload(
  @Json(name = "obId") val obId: Int,
  @Json(name = "obCompanyId") val obCompanyId: Int,
  @Json(name = "machineType") val machineType: String,
  @Json(name = "brand") val brand: String? = null,
  @Json(name = "serialNo") val serialNo: String,
  @Json(name = "posNo") val posNo: String? = null,
  @Json(name = "yearOfManufacture") val yearOfManufacture: Int? = null,
  @Json(name = "manufacturer") val manufacturer: String,
  @Json(name = "phone") val phone: String? = null,
  @Json(name = "imei") val imei: String? = null,
  @Json(name = "chassis") val chassis: String? = null,
  @Json(name = "engineNo") val engineNo: String? = null,
  @Json(name = "engine") val engine: String? = null,
  @Json(name = "serviceMail") val serviceMail: String? = null,
  @Json(name = "lastModifiedOn") val lastModifiedOn: OffsetDateTime
)
