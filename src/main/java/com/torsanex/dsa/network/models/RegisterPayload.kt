/*
 * Holds the fields of a registration request, each mapped to a JSON key of the same name by a
 * Moshi-generated adapter. Only position, merchantId and maintenanceStatsDashboardUrl may be null,
 * and they default to null when absent; every other field, including invited, has no default.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterPayload(
  @Json(name = "email") val email: String,
  @Json(name = "password") val password: String,
  @Json(name = "firstname") val firstname: String,
  @Json(name = "lastname") val lastname: String,
  @Json(name = "position") val position: String? = null,
  @Json(name = "companyName") val companyName: String,
  @Json(name = "addressLine") val addressLine: String,
  @Json(name = "zip") val zip: String,
  @Json(name = "city") val city: String,
  @Json(name = "merchantId") val merchantId: String? = null,
  @Json(name = "invited") val invited: Boolean,
  @Json(name = "maintenanceStatsDashboardUrl") val maintenanceStatsDashboardUrl: String? = null,
)
