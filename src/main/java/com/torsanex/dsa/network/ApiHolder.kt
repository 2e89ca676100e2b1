package com.torsanex.dsa.network

import com.squareup.moshi.Moshi
import java.time.LocalDate
import java.time.OffsetDateTime
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Holds the Moshi, OkHttp and Retrofit instances of the API client. Each is built on first use
 * through the hooks of [decorator], so the decorator is set before any request.
 */
object ApiHolder {

    /**
     * Replace this before the first use of moshi, client or retrofit. Each lazy reads it only
     * once, so later changes have no effect on instances already built.
     */
    var decorator: ApiDecorator = object : ApiDecorator {}

    val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(OffsetDateTime::class.java, OffsetDateTimeJsonAdapter)
            .add(LocalDate::class.java, LocalDateJsonAdapter)
            .apply { with(decorator) { decorate() } }
            .build()
    }

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(ApiAuthInterceptor)
            .apply { with(decorator) { decorate() } }
            .build()
    }

    val retrofit: Retrofit by lazy {
        // The base URL is always the first entry of serverList.
        Retrofit.Builder()
            .baseUrl(serverList.first())
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(EnumConverterFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .apply { with(decorator) { decorate() } }
            .build()
    }
}
