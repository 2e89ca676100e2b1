/*
 * Holds a document's filename, parent directory and content type; all three are non-null with no
 * defaults, so JSON must supply each.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentPayload(
  @Json(name = "filename")
  val filename: String,
  @Json(name = "parentDirectory")
  val parentDirectory: String,
  @Json(name = "contentType")
  val contentType: String,
)
