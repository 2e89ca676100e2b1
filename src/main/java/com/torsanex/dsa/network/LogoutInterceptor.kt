package com.torsanex.dsa.network

import com.torsanex.dsa.controller.AuthController
import javax.inject.Inject
import javax.inject.Singleton
import logcat.logcat
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This [Interceptor] will automatically log you out if there is a response with statusCode 401 as long as the request needs authentication
 * @property authController Controller that will log you out of the app
 */
@Singleton
internal class LogoutInterceptor @Inject constructor(
    private val authController: AuthController,
) : Interceptor {
    /**
     * Only requests marked as needing auth trigger logout; a 401 on an ignored route is passed
     * through untouched.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val needsAuth = request.getNeedsAuth()
        val ignoreRoute = ignoredRoutes.any { request.url.encodedPath.endsWith(it) }
        // The response is returned unchanged either way, so callers still see the 401 after
        // logout.
        val response = chain.proceed(request)
        val unauthorized = response.code == 401
        if (needsAuth && unauthorized && !ignoreRoute) {
            logcat { "Auto logout..." }
            authController.logout(true)
        }
        return response
    }

    companion object {
        /**
         * Matched against the end of the encoded path, which starts with the base path, so only the
         * route itself matches, not its sub-paths.
         */
        private val ignoredRoutes = setOf("/accounts/me")
    }
}
