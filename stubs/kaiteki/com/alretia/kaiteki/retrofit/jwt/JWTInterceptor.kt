// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki.retrofit.jwt

import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Call

/**
 * Adds `Authorization: Bearer <jwt>` to requests that need a token. An expired token (by its
 * `exp` claim) is refreshed before the request; a 401 answer refreshes once and retries. Refreshes
 * run one at a time through [callbacks]; a token already replaced by another request is reused.
 */
class JWTInterceptor<T>(private val callbacks: Callbacks<T>) : Interceptor {

    interface Callbacks<T> {
        fun needsToken(request: Request): Boolean
        fun getJWT(tokenSet: T): String
        suspend fun getCurrentToken(): T?

        /** A call answering the new token set (null body: refresh failed). */
        fun createNewTokenCall(tokenSet: T): Call<T?>
        suspend fun onRefreshFailure(refreshError: RefreshError)
        suspend fun onNewToken(newToken: T)
    }

    sealed class RefreshError {
        /** The refresh call was answered with [code] (or without a token). */
        data class NoSuccess(val code: Int) : RefreshError()

        /** The refresh call threw. */
        data class Failure(val throwable: Throwable) : RefreshError()
    }

    private val refreshLock = Any()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!callbacks.needsToken(request)) return chain.proceed(request)
        var tokenSet = runBlocking { callbacks.getCurrentToken() } ?: return chain.proceed(request)

        if (isExpired(callbacks.getJWT(tokenSet))) {
            // refreshing failed already (and was reported): the server decides on the old token
            tokenSet = refresh(tokenSet) ?: return chain.proceed(request.withToken(tokenSet))
        }

        val response = chain.proceed(request.withToken(tokenSet))
        if (response.code != 401) return response

        val refreshed = refresh(tokenSet) ?: return response
        response.close()
        return chain.proceed(request.withToken(refreshed))
    }

    private fun Request.withToken(tokenSet: T): Request =
        newBuilder().header("Authorization", "Bearer ${callbacks.getJWT(tokenSet)}").build()

    /** The new token set, or null when refreshing failed. */
    private fun refresh(used: T): T? = synchronized(refreshLock) {
        runBlocking {
            val current = callbacks.getCurrentToken() ?: return@runBlocking null
            // another request refreshed meanwhile
            if (callbacks.getJWT(current) != callbacks.getJWT(used)) return@runBlocking current
            val response = try {
                callbacks.createNewTokenCall(current).execute()
            } catch (e: Exception) {
                callbacks.onRefreshFailure(RefreshError.Failure(e))
                return@runBlocking null
            }
            val newToken = response.body()
            if (!response.isSuccessful || newToken == null) {
                callbacks.onRefreshFailure(RefreshError.NoSuccess(response.code()))
                return@runBlocking null
            }
            callbacks.onNewToken(newToken)
            newToken
        }
    }

    /** True when the token's `exp` claim lies in the past; unreadable tokens count as valid. */
    private fun isExpired(jwt: String): Boolean {
        val payload = jwt.split('.').getOrNull(1) ?: return false
        val json = runCatching { String(Base64.getUrlDecoder().decode(payload.trimEnd('='))) }.getOrNull() ?: return false
        val exp = EXP.find(json)?.groupValues?.get(1)?.toLongOrNull() ?: return false
        return exp * 1000 <= System.currentTimeMillis()
    }

    private companion object {
        val EXP = Regex("\"exp\"\\s*:\\s*(\\d+)")
    }
}
