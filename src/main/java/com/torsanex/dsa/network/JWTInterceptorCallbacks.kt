/*
 * Supplies JWTInterceptor with the token pair held in TokenStore and with a synchronous call that
 * trades the refresh token for a new pair. A request wants a token when its X-OpenAPI-Auth-Name
 * headers include TokenAuth. A new pair is written to both ApiAuthInterceptor.tokenAuth and
 * TokenStore.
 */
package com.torsanex.dsa.network

import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.controller.TokenStore
import com.alretia.kaiteki.retrofit.jwt.JWTInterceptor
import com.alretia.kaiteki.retrofit.map
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Request
import retrofit2.Call
import retrofit2.create

/**
 * Define all JWT token refresh callbacks
 * @param tokenStore Used to store the refreshed tokens
 */
@Singleton
internal class JWTInterceptorCallbacks @Inject constructor(
    private val tokenStore: TokenStore,
    private val authController: AuthController,
) : JWTInterceptor.Callbacks<JWTInterceptorCallbacks.TokenSet> {

    /**
     * Lazy, so ApiHolder.retrofit is first read when a refresh call is created.
     */
    private val synchronousApi: SynchronousApi by lazy { ApiHolder.retrofit.create() }

    override fun needsToken(request: Request): Boolean = request.getNeedsAuth()

    override fun getJWT(tokenSet: TokenSet) = tokenSet.token

    override suspend fun getCurrentToken(): TokenSet? {
        // Both values must be stored; if either is missing, no token set is returned.
        val token = tokenStore.token ?: return null
        val refreshToken = tokenStore.refreshToken ?: return null
        return TokenSet(token, refreshToken)
    }

    override fun createNewTokenCall(tokenSet: TokenSet): Call<TokenSet?> =
        synchronousApi.updateToken(tokenSet.refreshToken, authController.account?.id!!).map { response ->
            response?.account?.let { authController.storeAccount(it) }
            // An account in the response is stored even when a missing token makes the mapped
            // result null.
            val newToken = response?.token ?: return@map null
            val newRefreshToken = response.refreshToken ?: return@map null
            TokenSet(newToken, newRefreshToken)
        }

    override suspend fun onRefreshFailure(refreshError: JWTInterceptor.RefreshError) {
        when (refreshError) {
            is JWTInterceptor.RefreshError.NoSuccess -> {
                // Only 4xx codes log out: for example, 401 or 403 log out, while a 500 or a
                // Failure leaves the session alone.
                if (refreshError.code in 400 until 500) authController.logout(true)
            }
            is JWTInterceptor.RefreshError.Failure -> Unit
        }
    }

    override suspend fun onNewToken(newToken: TokenSet) {
        ApiAuthInterceptor.tokenAuth = newToken.token
        tokenStore.saveTokenSet(newToken.token, newToken.refreshToken)
    }

    data class TokenSet(
        val token: String,
        val refreshToken: String,
    )
}

/** If the request needs authentication */
internal fun Request.getNeedsAuth(): Boolean = headers("X-OpenAPI-Auth-Name").contains("TokenAuth")
