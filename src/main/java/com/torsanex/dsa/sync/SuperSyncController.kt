/*
 * Runs six server-to-database sync steps at the same time and reports their progress through a
 * callback supplied by the caller. syncAll pairs each step with a localized label and marks every
 * step Running. It then launches each step with async inside one coroutineScope. Each step returns
 * a nullable error string, which syncAll turns into Success or Failure in a shared status list
 * that is changed only on the main dispatcher. The two steps defined here fetch machine parts and
 * machine part images through DefaultApi and pass successful results to DBStorageController.
 */
package com.torsanex.dsa.sync

import android.app.Application
import com.torsanex.dsa.R
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.utils.errorStr
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

@Singleton
class SuperSyncController @Inject constructor(
    private val context: Application,
    private val storageController: DBStorageController,
    private val filePathController: FilePathController,
    private val basicSyncController: BasicSyncController
) {
    /**
     * Holds the status of one step; Failure carries the error string that the step returned.
     */
    sealed interface ProgressState {
        data object Running : ProgressState
        data object Success : ProgressState
        data class Failure(val error: String) : ProgressState
    }

    data class ProgressInfo(
        val label: String,
        val state: ProgressState
    )

    /**
     * Returns only after every step has finished; if a step throws instead of returning, awaitAll
     * rethrows and coroutineScope cancels the remaining steps.
     */
    suspend fun syncAll(callback: (List<ProgressInfo>) -> Unit) = coroutineScope {
        val functions = listOf(
            basicSyncController::performMachineInstanceSync to context.getString(R.string.sync_machines),
            basicSyncController::performMaintenanceProtocolSync to context.getString(R.string.sync_protocols),
            basicSyncController::performShortMaintenanceOptionSync to context.getString(R.string.sync_templates),
            this@SuperSyncController::syncSpareParts to context.getString(R.string.sync_spareparts),
            suspend { basicSyncController.syncRepairRequests(false) } to context.getString(R.string.service_requests),
            this@SuperSyncController::syncMachinePartImages to context.getString(R.string.sync_machinepart_images),
        )

        /**
         * The order matches functions, so step i always writes to liveInfo[i].
         */
        val liveInfo = functions.map { (_, name) ->
            ProgressInfo(name, ProgressState.Running)
        }.toMutableList()

        /**
         * Passes a copy, so the callback never holds the list that later steps keep changing.
         */
        suspend fun notifyListener() = withContext(Dispatchers.Main) {
            callback(ArrayList(liveInfo))
        }

        notifyListener()

        /**
         * With six steps the callback fires once at the start, once per finished step and once
         * after all finish, eight calls in total.
         */
        functions.mapIndexed { index, (action, _) ->
            async {
                val result = action.invoke()

                // Doing the write on the main dispatcher keeps concurrent steps from changing
                // liveInfo at the same time.
                withContext(Dispatchers.Main) {
                    // A null error string means the step succeeded
                    liveInfo[index] = liveInfo[index].copy(
                        state = when (result) {
                            null -> ProgressState.Success
                            else -> ProgressState.Failure(result)
                        }
                    )
                }

                notifyListener()
            }
        }.awaitAll()

        notifyListener()
    }

    private suspend fun syncSpareParts(): String? {
        val res = retrofitCall {
            DefaultApi.readMyMachineParts(
                extraQueryParams = mapOf(),
                pageMax = 0L,
                pageNumber = 0L,
                pageSize = -1,
                sort = null,
                query = null,
                search = null
            )
        }

        when (res) {
            is RetrofitResource.Success -> {
                val data = res.data

                // Nothing is stored when the body or its data list is null, yet the step still
                // reports errorStr of the response.
                data?.data?.let {
                    storageController.storeMachineParts(it, upsert = true)
                }
            }

            else -> {}
        }

        return res.errorStr()
    }

    /**
     * On success, a null body stores an empty list rather than skipping the write.
     */
    suspend fun syncMachinePartImages(): String? {
        val res = retrofitCall {
            DefaultApi.getMachinePartImageMine()
        }

        when (res) {
            is RetrofitResource.Success -> storageController.storeMachinePartImages(
                res.data ?: emptyList()
            )

            else -> {}
        }

        return res.errorStr()
    }
}
