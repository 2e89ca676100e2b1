/*
 * Pulls each kind of server data through DefaultApi into local storage and reports how the call
 * went. Most methods store a successful payload with DBStorageController, or in Persistence for
 * the cart comment, then return the errorStr message, with null meaning nothing went wrong. The
 * remaining methods return a Boolean or a Result instead. Repair items and shopping cart items are
 * pushed back through UpSyncController only after their download gave no error message. Repair
 * requests also fetch missing PDFs to paths from FilePathController. Every caught failure first
 * passes through throwIfCancelled.
 */
package com.torsanex.dsa.sync

import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.controller.Persistence
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.MaintenanceTemplateWithTicket
import com.torsanex.dsa.network.models.RepairRequestShort
import com.torsanex.dsa.utils.errorStr
import com.torsanex.dsa.utils.throwIfCancelled
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import java.io.FileOutputStream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Holds no mutable state of its own, so concurrent syncs share only the injected collaborators.
 */
@Singleton
class BasicSyncController @Inject constructor(
    private val storageController: DBStorageController,
    private val filePathController: FilePathController,
    private val upSyncController: UpSyncController,
    private val persistence: Persistence
) {

    suspend fun performRepairRequestItemSync(): String? {
        retrofitCall { DefaultApi.readMyRepairRequestItems() }.let { resource ->
            if (resource is RetrofitResource.Success)
                resource.data?.let {
                    storageController.storeRepairRequestItems(it)
                }

            // An error message returns here, so the up-sync below runs only when errorStr gives
            // null.
            resource.errorStr()?.let { return it }
        }

        runCatching {
            // A thrown exception becomes its message as the result; a normal return falls through
            // to null.
            upSyncController.upSyncRepairRequestItems()
        }.throwIfCancelled().onFailure { ex -> return ex.message }

        return null
    }

    suspend fun syncRepairRequests(asyncPdfDownload: Boolean): String? {
        // NoSuccess and Error return at once with nothing stored; any other resource stores
        // dataOrNull, and missing data becomes an empty list.
        val repairRequests = retrofitCall { DefaultApi.readMyRepairRequests() }.let { resp ->
            when (resp) {
                is RetrofitResource.NoSuccess, is RetrofitResource.Error -> {
                    return resp.errorStr()
                }

                else -> {
                    resp.dataOrNull ?: listOf()
                }
            }
        }

        // Stored before any PDF work, so the list is saved even if a download later fails.
        storageController.storeAllRepairRequests(repairRequests)

        // In async mode the PDF loop runs on a new IO scope that this call does not wait for, so
        // its errors are never returned and null comes back at once.
        return if (asyncPdfDownload) {
            CoroutineScope(Dispatchers.IO).launch {
                syncRepairRequestsHandle(repairRequests, this@BasicSyncController)
            }

            null
        } else {
            // In blocking mode the first PDF error becomes the method's result.
            syncRepairRequestsHandle(repairRequests, this)
        }
    }

    // Downloads the PDFs of repair requests that are not stored locally yet; returns the first error message.
    private suspend fun syncRepairRequestsHandle(
        repairRequests: List<RepairRequestShort>,
        syncController: BasicSyncController
    ): String? {
        // The loop runs in list order and stops at the first failed download, leaving later
        // requests without files until the next sync.
        repairRequests.forEach { repairRequest ->
            val id = repairRequest.id
            if (id == null) {
                // Entries without an id cannot be mapped to a file and are skipped.
                return@forEach
            }
            val (file, _) = syncController.filePathController.getFileAndUri(
                id,
                FileType.RepairRequestPDF
            )
            // An existing file is never downloaded again; a write that fails partway deletes its
            // file.
            if (file.exists()) {
                return@forEach
            }
            // The block yields null on success or the exception message on failure; a non-null
            // message returns from the whole function.
            withContext(Dispatchers.IO) {
                try {
                    val response = DefaultApi.readRepairRequestAsPdf(
                        id,
                        null
                    )
                    response.byteStream().use { input ->
                        FileOutputStream(file).use { output ->
                            input.copyTo(output)
                        }
                    }
                    null
                } catch (t: Throwable) {
                    // Removing the partial file matters because the exists check above would
                    // otherwise skip it forever.
                    file.delete()
                    t.message
                }
            }?.let { return it }
        }
        return null
    }

    suspend fun performMachineInstanceSync(): String? {
        retrofitCall { DefaultApi.readMyMachineInstances() }.let { resp ->
            if (resp is RetrofitResource.Success)
                resp.data?.let {
                    storageController.storeMachineInstances(it)
                }

            // Same pattern as the repair item download, without an up-sync step.
            resp.errorStr()?.let { return it }
        }

        return null
    }

    suspend fun performMaintenanceProtocolSync(): String? {
        retrofitCall { DefaultApi.readMyMaintenanceProtocolSummaries() }.let { resp ->
            if (resp is RetrofitResource.Success)
                resp.data?.let {
                    storageController.storeMaintenanceProtocols(it)
                }

            resp.errorStr()?.let { return it }
        }

        return null
    }

    suspend fun performShortMaintenanceOptionSync(): String? {

        // Options and templates are fetched in turn; an error in the first returns before
        // templates are requested.
        retrofitCall {
            DefaultApi.readMyShortMaintenanceOptions(
                mapOf(), 0L, 0L, -1, null, null
            )
        }.let { resp ->
            when (resp) {
                is RetrofitResource.NoSuccess, is RetrofitResource.Error -> {
                    return resp.errorStr()
                }

                else -> {
                    (resp.dataOrNull)
                }
            }
        }?.data?.let {
            // Only the data list inside the response body is stored.
            storageController.storeShortMaintenanceOptions(it)
        }

        retrofitCall { DefaultApi.readMyMaintenanceTemplates(mapOf(), 0L, 0L, -1, null, null, null) }.let { resp ->
            when (resp) {
                is RetrofitResource.NoSuccess, is RetrofitResource.Error -> {
                    return resp.errorStr()
                }

                else -> {
                    resp.dataOrNull
                }
            }
        }?.data?.let {
            storageController.storeMaintenanceTemplateWithTicket(it)
        }

        return null
    }

    /**
     * The result reflects only whether the call threw; a returned Response with an error status or
     * empty body still counts as true and stores nothing.
     */
    suspend fun performMachinePartSync(machineInstanceId: String): Boolean {
        return runCatching {
            DefaultApi.readMachinePartsByMachineId(machineInstanceId)
        }.throwIfCancelled().also { resp ->
            resp.onSuccess { resp ->
                resp.body()?.let {
                    storageController.storeMachineParts(it, false)
                }

            }
        }.isSuccess
    }

    suspend fun performDocumentSync(): Boolean {
        return runCatching {
            // As with machine parts, success means the call did not throw, whether or not a body
            // was stored.
            DefaultApi.readMyDocuments("", mapOf(), 0L, 0L, -1, "", null, null)
        }.throwIfCancelled().also { resp ->
            resp.onSuccess { resp ->
                resp.body()?.data?.let {
                    storageController.storeDocuments(it)
                }

            }
        }.isSuccess
    }

    /**
     * Hands the raw Result to the caller, storing templates under the given machine instance id
     * when a body is present.
     */
    suspend fun performTemplateWithTicketsSync(machineInstanceId: String): Result<Response<List<MaintenanceTemplateWithTicket>>> {
        return runCatching {
            DefaultApi.readMaintenanceTemplateByMachineInstance(machineInstanceId)
        }.throwIfCancelled().also { resp ->
            resp.onSuccess { resp ->
                resp.body()?.let {
                    storageController.storeMaintenanceTemplateWithTicket(machineInstanceId, it)
                }

            }
        }
    }

    suspend fun performShoppingCartItemsSync(): String? {
        retrofitCall { DefaultApi.readMyShoppingCartItems() }.let { resp ->
            if (resp is RetrofitResource.Success)
                resp.data?.let {
                    storageController.storeShoppingCartItems(it)
                }

            resp.errorStr()?.let { return it }
        }

        // Up-sync runs only after the download above gave no error message.
        runCatching { upSyncController.upSyncShoppingCartItems() }.throwIfCancelled().onFailure { ex -> return ex.message }

        return null
    }

    suspend fun performShoppingCartCommentSync(): String? {
        retrofitCall { DefaultApi.readShoppingCartComment() }.let { resp ->
            if (resp is RetrofitResource.Success)
                resp.data?.let {
                    // The comment goes to Persistence rather than the database storage.
                    persistence.shoppingCartComment = it
                }

            resp.errorStr()?.let { return it }
        }

        return null
    }

    suspend fun performSingleTicketSync(ticketId: String): Boolean {
        val ticket = runCatching {
            DefaultApi.getMaintenanceTicketById(ticketId)
        }.throwIfCancelled()

        // A failed ticket fetch returns false before any template sync.
        ticket.onFailure {
            return false
        }

        return runCatching {
            // If the body, machine instance or its id is null, let yields null and the method
            // still returns true without syncing templates; a failed template sync rethrows
            // through getOrThrow and gives false.
            ticket.getOrThrow().body()?.machineInstance?.id?.let {
                performTemplateWithTicketsSync(it).getOrThrow()
            }
        }.throwIfCancelled().isSuccess
    }
}
