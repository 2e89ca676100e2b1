/*
 * Sends an edit of the account's name and email, wrapped by retrofitCall into a RetrofitResource;
 * the returned account is not stored here.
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

class AccountInfoViewModel @Inject constructor(
    private val authController: AuthController
) : ViewModel() {

    /**
     * This is a getter, so each update reads the account current at call time.
     */
    private val account get() = authController.account

    suspend fun updateAccountInfo(firstname: String, lastName: String, email: String): RetrofitResource<Account> = retrofitCall {
        // Title and offline mode are carried over from the current account, falling back to an
        // empty title and false when none is held.
        DefaultApi.updateMyAccount(AccountUpdatePayload(
            title = account?.title ?: "",
            givenName = firstname,
            surname = lastName,
            email = email,
            offlineMode = account?.offlineMode ?: false
        ))
    }

}
