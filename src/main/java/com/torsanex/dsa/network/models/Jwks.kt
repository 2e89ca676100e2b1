/*
 * JSON model holding an optional list of keys, null when absent.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class Jwks( @Json(name = "keys") val keys: List<JwksKey>? =
    null )
