/*
 * Holds one answer to a maintenance question, with text, a comment and a list of options; every
 * field is nullable and defaults to null when its key is absent.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MaintenanceAnswer(
  @Json(name = "id") val id: String? = null,
  @Json(name = "question") val question: MaintenanceQuestion? = null,
  @Json(name = "text") val text: String? = null,
  @Json(name = "comment") val comment: String? = null,
  @Json(name = "options") val options: List<MaintenanceAnswerOption>? = null,
)
