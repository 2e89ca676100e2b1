/*
 * Backs the maintenance page for one machine instance, whose id comes from saved state and filters
 * every local paged query here. The page reads tickets, options and protocols from the DAO as
 * paging flows. Ticket and protocol actions go to the remote API, wrapped in retrofitCall so
 * callers get a RetrofitResource. Both rejection paths, after server success, start a
 * template-with-tickets sync for the returned machine instance so that local data catches up.
 * Protocol PDFs are cached as files and downloaded only when no local copy exists.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.FileType
import com.torsanex.dsa.database.MaintenanceOptionEntityWithTicketAndTemplate
import com.torsanex.dsa.database.MaintenanceProtocolEntity
import com.torsanex.dsa.database.MaintenanceTicketEntity
import com.torsanex.dsa.database.MaintenanceTicketEntityWithTemplateAndProtocol
import com.torsanex.dsa.database.dao.AccountDao
import com.torsanex.dsa.database.dao.MaintenanceDao
import com.torsanex.dsa.database.dao.TemplateDao
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.network.models.MaintenanceProtocolRejection
import com.torsanex.dsa.network.models.MaintenanceProtocolWithTicket
import com.torsanex.dsa.network.models.MaintenanceTicketWithTemplate
import com.torsanex.dsa.sync.BasicSyncController
import com.torsanex.dsa.ui.FragMaintenancePage
import com.torsanex.dsa.utils.pager
import com.torsanex.dsa.utils.throwIfCancelled
import com.alretia.kaiteki.architecture.fieldNonNull
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Response

@HiltViewModel
class MaintenancePageViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val dao: MaintenanceDao,
    private val filePathController: FilePathController,
    private val accountDao: AccountDao,
    private val templateDao: TemplateDao,
    private val basicSyncController: BasicSyncController,
    private val authController: AuthController
) : ViewModel() {
    val account: Account?
        get() = authController.account
    /**
     * Evaluated once when the view model is built, so unlike the account getter it does not follow
     * later account changes.
     */
    val role = account?.role

    /**
     * Read from the saved-state handle under the page's machine-instance argument key, so the
     * flows below depend on that argument being set.
     */
    val machineInstanceId: String by handle.fieldNonNull("", FragMaintenancePage.ARG_MACHINE_INSTANCE_ID)

    /**
     * The lambda is the paging-source factory, so the id is read each time a new source is
     * created.
     */
    val ticketFlow = pager {
        dao.getMaintenanceTicketEntityWithTemplateAndProtocol(machineInstanceId)
    }.flow

    val maintenanceOptionFlow =
        pager { dao.getMaintenanceOptionsForMachine(machineInstanceId) }.flow

    val protocolFlow = pager { dao.getMaintenanceProtocols(machineInstanceId) }.flow

    suspend fun getWarningsCount(templateId: String) =
        templateDao.getMaintenanceWarningCountForByTemplateId(templateId)

    suspend fun getAccounts() = accountDao.getAccounts()

    suspend fun rejectMaintenanceTicket(ticket: MaintenanceTicketEntityWithTemplateAndProtocol): RetrofitResource<MaintenanceTicketWithTemplate> =
        retrofitCall {
            DefaultApi.rejectMaintenanceTicket(ticket.id)
        }.onSuccess {
            // Sync runs only when the response data carries a machine instance id; otherwise
            // success is returned without syncing.
            it.data?.machineInstance?.id?.let { id -> basicSyncController.performTemplateWithTicketsSync(id) }
        }

    suspend fun rejectMaintenanceTicket(
        ticket: MaintenanceTicketEntity,
        protocol: MaintenanceProtocolEntity,
        reason: String,
        reassignTo: Account?
    ): RetrofitResource<MaintenanceProtocolWithTicket> =
        retrofitCall {
            // Rejects the protocol first; reassignment below runs only if this call succeeded.
            val response = DefaultApi.rejectMaintenanceProtocol(
                protocol.id,
                MaintenanceProtocolRejection(reason)
            )

            // Reassign the ticket after a successful rejection, keeping the protocol as the body
            if (response.isSuccessful && reassignTo != null) {
                // Assigns just this ticket to the single chosen account, and requires that
                // account's id to be non-null.
                val reassignResponse =
                    DefaultApi.assignMaintenanceTickets(
                        listOf(reassignTo.id!!),
                        maintenanceTicketIds = listOf(ticket.id)
                    )
                // Kept so a successful result still carries the protocol, whose machine instance
                // drives the sync in onSuccess.
                val body = response.body()
                if (reassignResponse.isSuccessful)
                    // Uses the reassign call's status code with the rejection's body; if
                    // reassignment fails, its error is returned even though the rejection already
                    // went through.
                    Response.success(reassignResponse.code(), body)
                else
                    Response.error(reassignResponse.errorBody()!!, reassignResponse.raw())
            } else {
                response
            }
        }.onSuccess {
            it.data?.machineInstance?.id?.let { id -> basicSyncController.performTemplateWithTicketsSync(id) }
        }

    suspend fun prepareMaintenanceProtocolPDF(
        maintenanceProtocolId: String,
        pdfUrl: String
    ) = runCatching {
        // Yields the file and uri pair; an existing file is reused as is, whatever pdfUrl now
        // points to.
        filePathController.getFileAndUri(
            id = maintenanceProtocolId,
            type = FileType.MaintenanceProtocolPDF
        ).also { (file, _) ->
            if (!file.exists()) filePathController.downloadFile(
                info = FilePathController.DownloadInfo(
                    id = maintenanceProtocolId,
                    url = pdfUrl
                ),
                type = FileType.MaintenanceProtocolPDF
            )
        }
    }.throwIfCancelled()

    suspend fun getMyAccounts() = retrofitCall {
        DefaultApi.readMyAccounts(emptyMap(), 0L, 0L, -1, null, null, null)
    }

    /**
     * Returns null without any network call when the option has no control request id.
     */
    suspend fun deleteControlRequest(entity: MaintenanceOptionEntityWithTicketAndTemplate) =
        entity.option.controlRequestId?.let { id ->
            retrofitCall { DefaultApi.deleteControlRequest(id) }
                .onSuccess {
                    // The local control request is removed only after the server confirms the
                    // deletion.
                    dao.deleteControlRequest(id)
                }
        }

    suspend fun acceptMaintenanceProtocolOrTicket(ticketId: String?, protocolId: String?) =
        retrofitCall {
            // A protocol id takes precedence; the ticket is approved only when no protocol id is
            // given.
            if (protocolId != null) {
                DefaultApi.acceptMaintenanceProtocol(protocolId)
            } else {
                DefaultApi.approveMaintenanceTicket(ticketId)
            }
        }
}
