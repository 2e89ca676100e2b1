/*
 * Backs a service page by exposing paged repair request items and repair requests from the local
 * DAO, running syncs, caching repair request PDFs and submitting repair requests. The page type,
 * read from saved state, decides whether creating the ViewModel starts a repair request sync. Each
 * manual sync raises its own MutableStateFlow while BasicSyncController works, so the UI can show
 * progress. Sending checks the account role and the local item count before calling the API, then
 * hands a successful response to DBStorageController.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsanex.dsa.R
import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.controller.Persistence
import com.torsanex.dsa.database.dao.RepairDao
import com.torsanex.dsa.model.SendRepairRequestResult
import com.torsanex.dsa.model.ServicePageType
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.AccountRole
import com.torsanex.dsa.sync.BasicSyncController
import com.torsanex.dsa.sync.DBStorageController
import com.torsanex.dsa.ui.FragServicePage
import com.torsanex.dsa.utils.pager
import com.torsanex.dsa.utils.throwIfCancelled
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ServicePageViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val persistence: Persistence,
    private val dao: RepairDao,
    private val filePathController: FilePathController,
    private val basicSyncController: BasicSyncController,
    private val authController: AuthController,
    private val storageController: DBStorageController,
) : ViewModel() {

    /**
     * Null when the argument is absent; null falls into the else branch, so no sync starts.
     */
    val type: ServicePageType? = handle.get(FragServicePage.ARG_TYPE)

    init {
        when (type) {
            // Launched in viewModelScope, so the sync is cancelled when the ViewModel is cleared.
            ServicePageType.History ->
                viewModelScope.launch {
                    basicSyncController.syncRepairRequests(true)
                }

            else -> Unit
        }
    }

    /**
     * A getter, so persistence is read again on every access rather than once at construction.
     */
    val accountRole get() = persistence.accountRole

    val repairRequestItems = pager { dao.getRepairRequestItems() }.flow
    val repairRequestItemsCountFlow = dao.getRepairRequestItemsCountFlow()

    val repairRequests = pager { dao.getRepairRequests() }.flow

    /**
     * Each flag is true only while its perform call below is suspended in the sync controller.
     */
    val repairRequestItemSyncFlow = MutableStateFlow(false)
    val repairRequestSyncFlow = MutableStateFlow(false)

    suspend fun performRepairRequestItemSync() {
        repairRequestItemSyncFlow.update { true }
        basicSyncController.performRepairRequestItemSync()
        repairRequestItemSyncFlow.update { false }
    }

    suspend fun performRepairRequestSync() {
        repairRequestSyncFlow.update { true }
        basicSyncController.syncRepairRequests(true)
        repairRequestSyncFlow.update { false }
    }

    /**
     * Returns a Result holding the local file and its Uri, so callers get failures as values
     * instead of exceptions.
     */
    suspend fun prepareRepairRequestPDF(
        repairRequestId: String,
    ) = runCatching {
        val (file, uri) = filePathController.getFileAndUri(
            id = repairRequestId,
            type = FileType.RepairRequestPDF,
        )

        // Download the PDF only if it is not stored locally yet
        if (!file.exists()) {
            // A download that fails partway deletes its partial file, so the exists check above
            // will download it again later.
            DefaultApi.readRepairRequestAsPdf(repairRequestId)
                .let { body ->
                    withContext(Dispatchers.IO) {
                        // The copy runs on Dispatchers.IO because byteStream and the file stream
                        // do blocking reads and writes.
                        try {
                            body.byteStream().use { input ->
                                file.outputStream().use { output ->
                                    input.copyTo(output)
                                }
                            }
                        } catch (e: Throwable) {
                            file.delete()
                            throw e
                        }
                    }
                }
        }

        // The same pair is returned whether the file was already cached or has just been
        // downloaded.
        file to uri
    }.throwIfCancelled()

    suspend fun sendRepairRequest(): SendRepairRequestResult {
        val authAccount = authController.account
        // A null account gives a null role, which also fails this check, so a signed-out user gets
        // the permission error.
        if (authAccount?.role != AccountRole.CUSTOMER_ADMIN) {
            return SendRepairRequestResult.Error(R.string.error_missing_permission)
        }

        // first() takes one current count from the flow instead of collecting it.
        val itemCount = dao.getRepairRequestItemsCountFlow().first()
        // An empty item list is rejected before any network request is made.
        if (itemCount == 0) {
            return SendRepairRequestResult.Error(R.string.error_no_repair_request_items)
        }

        // Every RetrofitResource, successful or not, is wrapped into NetworkResult for the caller.
        return retrofitCall {
            DefaultApi.createRepairRequest()
        }.also { result ->
            if (result is RetrofitResource.Success) {
                // A success with null data stores nothing locally but is still returned as a
                // network result.
                result.data?.let { item ->
                    storageController.insertRepairRequestAndClearItems(item)
                }
            }
        }.let(SendRepairRequestResult::NetworkResult)
    }
}
