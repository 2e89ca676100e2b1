/*
 * Accepts the terms of use for a user whose tokens arrive as dialog arguments. acceptTerms saves
 * those tokens, calls the accept endpoint and stores the returned account only on success. The
 * result is handed back unchanged.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.controller.TokenStore
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.ui.DlgAcceptTermsArgs
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import javax.inject.Inject

class AcceptTermsViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val authController: AuthController,
    private val tokenStore: TokenStore
) : ViewModel() {

    private val args = DlgAcceptTermsArgs.fromSavedStateHandle(handle)

    suspend fun acceptTerms(): RetrofitResource<Account> {
        // This runs before the network call, so a failed call still leaves these tokens saved.
        tokenStore.saveTokenSet(args.token, args.refreshToken)

        val result = retrofitCall {
            DefaultApi.acceptTermsOfUse()
        }

        if (result is RetrofitResource.Success) {
            // A success with null data stores nothing but is still returned.
            result.data?.let {
                authController.storeAccount(it)
            }
        }

        return result
    }
}
