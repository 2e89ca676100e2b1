/*
 * Tracks the signed-in session from the account in Persistence and tokens in TokenStore. Logout
 * wipes both before notifying GlobalEventsController; refresh trades the stored refresh token for
 * a new token set and account.
 */
package com.torsanex.dsa.controller

import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.utils.getFullName
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class AuthController @Inject constructor(
    private val persistence: Persistence,
    private val tokenStore: TokenStore,
    private val globalEventsController: GlobalEventsController
) {
    val account: Account? get() = persistence.account
    /**
     * An empty full name becomes null, so callers see one absent case.
     */
    val fullName: String? get() = account?.getFullName()?.ifEmpty { null }
    val isLoggedIn get() = tokenStore.token != null

    fun logout(force: Boolean) {
        persistence.clear()
        tokenStore.clearTokenSet()
        globalEventsController.notifyLogout(force)
    }

    fun storeAccount(account: Account) {
        persistence.account = account
    }

    fun accountFlow(): Flow<Account?> = persistence.accountFlow()

    suspend fun refresh() {
        // With no refresh token or stored account id, refresh returns without a call.
        val refreshToken = tokenStore.refreshToken ?: return
        val id = account?.id ?: return
        val res = retrofitCall { DefaultApi.updateToken(refreshToken, id) }
        if (res is RetrofitResource.Success) {
            // A failed call, or a reply missing any of token, refresh token or account, changes
            // nothing stored.
            val token = res.data?.token ?: return
            val rtoken = res.data?.refreshToken ?: return
            val account = res.data?.account ?: return

            tokenStore.saveTokenSet(token, rtoken)
            storeAccount(account)
        }
    }

}
