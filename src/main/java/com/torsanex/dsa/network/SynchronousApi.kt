package com.torsanex.dsa.network

import com.torsanex.dsa.network.models.TokenResponse
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Api endpoints that need to be called synchronously, eg. by the JWTInterceptor
 */
internal interface SynchronousApi {

    /**
     * Sends the refresh token as a header and the account id as a query parameter.
     */
    @PUT("auth/token")
    fun updateToken(@Header("refreshToken") refreshToken: String, @Query("accountId") accountId: String): Call<TokenResponse>
}
