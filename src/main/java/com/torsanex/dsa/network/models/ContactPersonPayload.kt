/*
 * Request body for a contact person: names, email and companyId are required, while phone and
 * position default to null when left out.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactPersonPayload(
  @Json(name = "firstname") val firstname: String,
  @Json(name = "lastname") val lastname: String,
  @Json(name = "email") val email: String,
  @Json(name = "phone") val phone: String? = null,
  @Json(name = "position") val position: String? = null,
  @Json(name = "companyId") val companyId: String
)
