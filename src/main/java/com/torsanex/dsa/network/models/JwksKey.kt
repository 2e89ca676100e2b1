/*
 * One key entry with optional kty, crv, x and y strings, each defaulting to null when absent from
 * JSON.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class JwksKey( @Json(name = "kty") val kty: String? = null,
    @Json(name = "crv") val crv: String? = null, @Json(name = "x") val x: String? = null,
    @Json(name = "y") val y: String? = null )
