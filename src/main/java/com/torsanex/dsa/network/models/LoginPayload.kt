/*
 * Holds an email and password pair, both required and non-null, sent as JSON.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginPayload(
  @Json(name = "email")
  val email: String,

  @Json(name = "password")
  val password: String
)
