package com.torsanex.dsa.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored token as bearer authorization to requests marked with TokenAuth that carry no
 * authorization yet.
 */
object ApiAuthInterceptor : Interceptor {

    /**
     * Volatile so a token set on one thread is seen by the OkHttp threads that run intercept.
     */
    @Volatile
    var tokenAuth: String? = null

    // The JVM name keeps clear of the setter of tokenAuth.
    @JvmName("updateTokenAuth")
    fun setTokenAuth(token: String) {
        tokenAuth = token
    }

    fun clearTokenAuth() {
        tokenAuth = null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Read once, so a concurrent clearTokenAuth cannot change the value between the null check
        // and building the header.
        val token = tokenAuth
        // A request that already has an Authorization header keeps it unchanged.
        if (token == null || !request.getNeedsAuth() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
