package com.torsanex.dsa.network

import android.content.Context
import com.alretia.kaiteki.retrofit.jwt.JWTInterceptor
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Decorates [Retrofit] and [OkHttpClient] with app specific callbacks, timeouts, ...
 * @param jwtCallbacks Callbacks used by the [JWTInterceptor]
 * @property logoutInterceptor Used for auto logout
 * @property additionalHeadersInterceptor Adds additional headers to each request
 */
@Singleton
internal class NetworkDecorator @Inject constructor(
    @ApplicationContext private val context: Context,
    jwtCallbacks: JWTInterceptorCallbacks,
    private val logoutInterceptor: LogoutInterceptor,
    private val additionalHeadersInterceptor: AdditionalHeadersInterceptor,
) : ApiDecorator {

    /**
     * Lazy so the callbacks, which build their API from ApiHolder, are not touched until the first
     * client is built.
     */
    private val jwtInterceptor: JWTInterceptor<JWTInterceptorCallbacks.TokenSet> by lazy { JWTInterceptor(jwtCallbacks) }

    override fun Retrofit.Builder.decorate() {
        // Overrides any base URL set earlier, so the localhost entry in serverList is not used
        // here; the system property dsa.baseUrl points the app at another server (such as the
        // local backend stand-in), otherwise the fixed URL below is used.
        baseUrl(System.getProperty("dsa.baseUrl") ?: "https://api.service.example/api/v1/")
        addConverterFactory(LegacyDateConverterFactory)
        // Removing the scalars converter lets the enum and date string converters handle those
        // types instead of plain toString().
        converterFactories().apply {
            indexOfFirst {
                it::class.java.name.contains("ScalarsConverterFactory") // disable primitive converter
            }.takeIf { it != -1 }?.let { removeAt(it) }
        }
    }

    override fun OkHttpClient.Builder.decorate() {
        connectTimeout(10, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        writeTimeout(10, TimeUnit.SECONDS)

        interceptors().apply {
            // Index 0 and 1 make the JWT interceptor run first, ahead of logout handling, so a
            // refreshed token is tried before a 401 reaches the logout check.
            add(0, jwtInterceptor)
            add(1, logoutInterceptor)
        }

        // Appended last, so extra headers are added after the auth interceptors run.
        addInterceptor(additionalHeadersInterceptor)
    }
}
