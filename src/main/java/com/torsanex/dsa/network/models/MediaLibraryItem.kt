/*
 * Holds one media library entry; every field defaults to null, so any JSON key may be absent.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaLibraryItem (
    @Json(name = "filename")
    val filename: String? = null,

    @Json(name = "sizeInBytes")
    val sizeInBytes: Long? = null,

    @Json(name = "url")
    val url: String? = null
)
