/*
 * Describes an error body whose five fields are all nullable and default to null, so any of them
 * may be absent from JSON.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
  @Json(name = "timestamp")
  val timestamp: String? = null,
  @Json(name = "status")
  val status: Int? = null,
  @Json(name = "error")
  val error: String? = null,
  @Json(name = "message")
  val message: String? = null,
  @Json(name = "path")
  val path: String? = null,
)
