/*
 * Switches the current account's offline mode through the account-update endpoint and keeps the
 * account held by AuthController in step with the server's reply. account is reread from
 * AuthController on every access, so toggleOffline sees whatever is stored at that moment.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.ViewModel
import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.network.models.AccountUpdatePayload
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import javax.inject.Inject

class FragProfileViewModel @Inject constructor(
    val authController: AuthController
) : ViewModel() {

    val account get() = authController.account

    /**
     * Returns null without a network call when no account is stored; otherwise it returns the
     * call's result, failures included.
     */
    suspend fun toggleOffline(value: Boolean): RetrofitResource<Account>? {
        if (account == null)
            return null

        val res = retrofitCall {
            // The payload resends the current names, empty when missing, so only offlineMode
            // changes.
            val post = AccountUpdatePayload(
                title = account?.title ?: "",
                givenName = account?.givenName ?: "",
                surname = account?.surname ?: "",
                offlineMode = value
            )
            DefaultApi.updateMyAccount(post)
        }

        // Only a Success with non-null data replaces the stored account; any other result leaves
        // it as it was.
        if (res is RetrofitResource.Success) {
            res.data?.let {
                authController.storeAccount(it)
            }
        }

        return res
    }
}
