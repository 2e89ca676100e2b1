/*
 * Rewrites every outgoing OkHttp request to carry a fixed User-Agent, the language of the device's
 * display locale and a build header, then passes it on down the chain.
 */
package com.torsanex.dsa.network

import android.os.Build
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class AdditionalHeadersInterceptor @Inject constructor() : Interceptor {

    /**
     * Built once per instance, and only the Android release part differs between devices.
     */
    private val userAgent = "Eggersmann/1.3.1-rc13 (com.torsanex.dsa; build:51; type:release) " +
            "android/${Build.VERSION.RELEASE} " +
            "okhttp/4.11.0"
    /**
     * Gives only the language code, such as "de", with no region part.
     */
    private fun getCurrentLanguage(): String = Locale.getDefault(Locale.Category.DISPLAY).language
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing value of that name instead of adding a second one.
        val newRequest = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .header("Accept-Language", getCurrentLanguage())
            .header("X-Android-Build", "51")
            .build()
        return chain.proceed(newRequest)
    }
}
