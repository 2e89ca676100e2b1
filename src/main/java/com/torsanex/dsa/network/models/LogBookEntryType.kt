/*
 * Holds an optional id and name that Moshi reads from and writes to JSON, both null when absent.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogBookEntryType(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null
)
