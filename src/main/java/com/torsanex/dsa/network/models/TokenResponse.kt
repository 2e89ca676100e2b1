/*
 * Holds three optional values, a token string, a refresh token string and an Account, each null
 * when not given.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TokenResponse(
    @Json(name = "token")
    public val token: String? = null,

    @Json(name = "refreshToken")
    public val refreshToken: String? = null,

    @Json(name = "account")
    public val account: Account? = null
)
