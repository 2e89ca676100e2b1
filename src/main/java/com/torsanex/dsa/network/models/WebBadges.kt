/*
 * Wraps one optional report-options count for JSON, null when absent.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) public data class WebBadges(
  @Json(name = "reportOptionsCount") public val reportOptionsCount: Int? = null,
)
