/*
 * Changes the password by sending a full account update. The current profile values are resent,
 * and the stored account is refreshed when the request succeeds.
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

class ChangePasswordViewModel @Inject constructor(
    private val authController: AuthController
) : ViewModel() {

    /**
     * Read from authController on every access, so it never holds a stale copy.
     */
    val account: Account? get() = authController.account

    /**
     * Returns null and sends nothing when no account is stored. Profile fields are copied from the
     * current account, with empty strings and false as fallbacks.
     */
    suspend fun resetPassword(oldPassword: String, newPassword: String) = account?.let {
        retrofitCall {
            DefaultApi.updateMyAccount(AccountUpdatePayload(
                title = account?.title ?: "",
                givenName = account?.givenName ?: "",
                surname = account?.surname ?: "",
                offlineMode = account?.offlineMode ?: false,
                oldPassword = oldPassword,
                newPassword = newPassword
            ))
        }.also {
            // Only a success that carries account data is stored, so authController.account
            // reflects the server's copy afterwards.
            if (it is RetrofitResource.Success) {
                it.data?.let { a -> authController.storeAccount(a) }
            }
        }
    }
}
