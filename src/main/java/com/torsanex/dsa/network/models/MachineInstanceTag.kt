/*
 * Holds one tag's identifier and text, both optional and null by default.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MachineInstanceTag(
  @Json(name = "id")
  val id: String? = null,
  @Json(name = "text")
  val text: String? = null
)
