/*
 * Carries an optional upload URL and file reference for JSON, each null when absent.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) public data class UploadInfoDto(
  @Json(name = "uploadUrl") public val uploadUrl: String? = null,
  @Json(name = "fileRef") public val fileRef: String? = null,
)
