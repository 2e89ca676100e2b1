/*
 * Sends a password change request for the change password dialog.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.ViewModel
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.ChangePasswordPayload
import com.alretia.kaiteki.retrofit.retrofitCall
import com.alretia.kaiteki.retrofit.RetrofitResource
import javax.inject.Inject

class ChangePasswordDlgViewModel @Inject constructor() : ViewModel() {
    /**
     * retrofitCall wraps the API call, so the caller gets a RetrofitResource back and must call
     * this from a coroutine.
     */
    suspend fun changePassword(payload: ChangePasswordPayload): RetrofitResource<Unit> = retrofitCall {
        DefaultApi.changePassword(payload)
    }
}
