/*
 * Wraps a repair request outcome as either an error resource id or a network resource; invoking
 * either case returns its payload.
 */
package com.torsanex.dsa.model

import com.torsanex.dsa.network.models.RepairRequest
import com.alretia.kaiteki.retrofit.RetrofitResource

sealed class SendRepairRequestResult {
    data class Error(val errorRes: Int) : SendRepairRequestResult() {
        operator fun invoke() = errorRes
    }

    data class NetworkResult(val result: RetrofitResource<RepairRequest>) : SendRepairRequestResult() {
        operator fun invoke() = result
    }
}
