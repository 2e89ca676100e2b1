/*
 * Handles sign-in, password-reset requests and sign-out. login posts the credentials and passes
 * the result back unchanged. Only a Success whose reply carries an account, a token and a refresh
 * token also stores the account in AuthController and the token pair in TokenStore.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.ViewModel
import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.controller.TokenStore
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.LoginPayload
import com.torsanex.dsa.network.models.TokenResponse
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val authController: AuthController,
    private val tokenStore: TokenStore,
) : ViewModel() {

    suspend fun login(email: String, password: String): RetrofitResource<TokenResponse> {
        val res = retrofitCall {
            val post = LoginPayload(
                email = email,
                password = password
            )
            DefaultApi.login(null, payload = post)
        }

        // All three fields are checked here so the !! calls below cannot fail. A Success missing
        // any of them stores nothing but is still returned as a Success.
        return if (res is RetrofitResource.Success &&
            res.data?.account != null &&
            res.data?.token != null &&
            res.data?.refreshToken != null
        ) {
            authController.storeAccount(res.data?.account!!)
            tokenStore.saveTokenSet(res.data?.token!!, res.data?.refreshToken!!)
            res
        } else {
            res
        }
    }

    suspend fun resetPassword(mail: String): RetrofitResource<Unit> {
        return retrofitCall { DefaultApi.requestPasswordReset(mail) }
    }

    fun logout() {
        authController.logout(false)
    }
}
