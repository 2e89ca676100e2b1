/*
 * Pairs an optional string id with optional string content, both null unless supplied.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UUIDAndContent(
    @Json(name = "id")
    public val id: String? = null,

    @Json(name = "content")
    public val content: String? = null
)
