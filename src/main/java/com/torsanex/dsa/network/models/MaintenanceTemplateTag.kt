/*
 * Holds a tag's optional id and text, each defaulting to null when absent from JSON.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MaintenanceTemplateTag(
    @Json(name = "id") public val id: String? = null,
    @Json(name = "text") public val text: String? = null,
)
