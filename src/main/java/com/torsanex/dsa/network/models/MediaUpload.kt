/*
 * Holds an upload target and a file reference; both default to null when absent.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaUpload (
    @Json(name = "uploadUrl")
    val uploadUrl: String? = null,

    @Json(name = "fileRef")
    val fileRef: String? = null
)
