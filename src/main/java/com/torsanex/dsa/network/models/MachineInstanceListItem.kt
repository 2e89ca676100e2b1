/*
 * Defines one machine instance as it appears in a list response, with every field optional and
 * null when the JSON omits it.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MachineInstanceListItem (
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "serialNo")
    val serialNo: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "imageUrl")
    val imageUrl: String? = null,
    @Json(name = "tags")
    val tags: List<MachineInstanceTag>? = null,
    @Json(name = "machine")
    val machine: Machine? = null
)
