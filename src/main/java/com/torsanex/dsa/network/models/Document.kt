package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Every field is nullable with a null default, so an empty JSON object still yields a Document.
 */
@JsonClass(generateAdapter = true)
data class Document(
    /**
     * Unique identifier
     */
    @Json(name = "id") val id: String? = null,

    /**
     * The filename of the file
     */
    @Json(name = "filename") val filename: String? = null,

    /**
     * The directory path of the file
     */

    @Json(name = "parentDirectory") val parentDirectory: String? = null,


    /**
     * True if the entry is a directory
     */

    @Json(name = "isDirectory") val isDirectory: Boolean? = null,

    /**
     * Time when last changes where applied to the entry
     */
    @Json(name = "lastChangeAt") val lastChangeAt: java.time.OffsetDateTime? = null,


    /**
     * The content/type of the file
     */
    @Json(name = "contentType") val contentType: String? = null,


    /**
     * The URL of the file
     */
    @Json(name = "url") val url: String? = null,

    )
