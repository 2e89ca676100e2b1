/*
 * Offers extension hooks on the Retrofit, OkHttp and Moshi builders, and each hook does nothing
 * unless it is overridden.
 */
package com.torsanex.dsa.network

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface ApiDecorator {

    fun Retrofit.Builder.decorate() {}

    fun OkHttpClient.Builder.decorate() {}

    fun Moshi.Builder.decorate() {}

}
