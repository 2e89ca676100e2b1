/*
 * Sends support requests and exposes the signed-in account from the auth controller.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.ViewModel
import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.network.models.SupportRequestPayload
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import javax.inject.Inject

class ContactViewModel @Inject constructor(
    private val authController: AuthController
) : ViewModel() {

    /**
     * May be null when no account is stored; it is re-read from authController on each access.
     */
    val account: Account? get() = authController.account

    /**
     * The payload is sent unchanged, and success or failure comes back wrapped in a
     * RetrofitResource.
     */
    suspend fun sendSupportRequest(payload: SupportRequestPayload): RetrofitResource<Unit> = retrofitCall {
        DefaultApi.createSupportRequest(payload)
    }
}
