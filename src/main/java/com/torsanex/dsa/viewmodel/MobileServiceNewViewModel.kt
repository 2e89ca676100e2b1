/*
 * Backs the new service request screen, keeping the chosen topic, attachment URI and two search
 * strings in the SavedStateHandle so they survive recreation. Serial-number text drives a DAO
 * query for matching machines, while solution text is debounced before calling the search API.
 * Submitting uploads any attachment first, then creates the ticket for the argument's machine
 * instance, refreshing mobile tickets only on success.
 */
package com.torsanex.dsa.viewmodel

import android.app.Application
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsanex.dsa.controller.FileUploadController
import com.torsanex.dsa.controller.GlobalEventsController
import com.torsanex.dsa.database.MachineInstanceWithMachineView
import com.torsanex.dsa.database.dao.MachineDao
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.ServiceRequestTopic
import com.torsanex.dsa.network.models.ServiceTicket
import com.torsanex.dsa.network.models.ServiceTicketPayload
import com.torsanex.dsa.ui.FragMobileServiceNewArgs
import com.alretia.kaiteki.architecture.field
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import com.alretia.kaiteki.retrofit.retrofitFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import logcat.logcat

@HiltViewModel
class MobileServiceNewViewModel @Inject constructor (
    handle: SavedStateHandle,  private val uploadController: FileUploadController, private val machineDao: MachineDao, private val context: Application, private val globalEventsController: GlobalEventsController): ViewModel() {

    /**
     * Supplies instanceId, used by both getMachineDetails and the ticket payload.
     */
    private val args = FragMobileServiceNewArgs.fromSavedStateHandle(handle)

    /**
     * Held only in memory, unlike the handle-backed fields, so it is not restored from saved
     * state.
     */
    var selectedMachine: MachineInstanceWithMachineView? = null

    /**
     * The service request topic.
     */
    var serviceTopic by handle.field<ServiceRequestTopic?>(KEY_TOPIC)

    /**
     * The selected attachment image.
     */
    var attachment by handle.field<Uri?>(KEY_ATTACHMENT)

    /**
     * Reads the same KEY_ATTACHMENT entry as attachment, starting at null.
     */
    var attachmentFlow = handle.getStateFlow<Uri?>(KEY_ATTACHMENT, null)

    var currentSearchString by handle.field<String?>(KEY_SEARCH)
    /**
     * Starts as an empty string when KEY_SEARCH is unset, while currentSearchString reads that
     * entry as nullable.
     */
    private val searchFlow = handle.getStateFlow(KEY_SEARCH, "")

    var solutionSearchString by handle.field<String?>(KEY_SEARCH_SOLUTION)
    private val solutionSearchFlow = handle.getStateFlow(KEY_SEARCH_SOLUTION, "")

    /**
     * Waits 500 ms after the last change; transformLatest cancels a running search when newer text
     * arrives.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    val solutionsFlow = solutionSearchFlow.debounce(500).transformLatest {
        emitAll(viewModelScope.retrofitFlow {
            DefaultApi.searchSolutions(it)
        })
    }

    /**
     * This variable holds the machine details retrieved from the database based on serial number.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val serialNoFlow = searchFlow.transformLatest {
        // A new search string replaces the previous query's flow, so results for an older serial
        // number stop.
        val machines = machineDao.getMachinesBySerialNo(it)
        emitAll(machines)
    }

    suspend fun getMachineDetails(): MachineInstanceWithMachineView? {
        return machineDao.getMachineInstanceById(args.instanceId)
    }

    /**
     * Upload and ticket creation share one retrofitCall block, so a failure thrown by getOrThrow
     * ends it before createServiceTicket runs.
     */
    suspend fun uploadAttachmentAndSendRequest(title: String, desc: String, topic: ServiceRequestTopic): RetrofitResource<ServiceTicket> {

        val result = retrofitCall {
            val uploadedFile = attachment?.let {
                uploadController.uploadFile(it, "attachment.jpg", "image/jpeg").getOrThrow()
            } ?: null to null

            val file = attachment?.let {
                DocumentFile.fromSingleUri(context, it)
            }
            // Size comes from the local DocumentFile, not the upload result.
            val fileSize = file?.length()

            logcat { ">>> creating ticket with : ${uploadedFile.first} and name: ${uploadedFile.second}"}
            DefaultApi.createServiceTicket(
                ServiceTicketPayload(
                    subject = title,
                    description = desc,
                    machineInstanceId = args.instanceId,
                    requestTopic = topic,
                    attachmentRef = uploadedFile.first?.toString(),
                    attachmentFilename = uploadedFile.second,
                    attachmentFileSize = fileSize?.toInt()
                )
            )
        }

        // The result is returned unchanged whether or not the refresh runs.
        if(result is RetrofitResource.Success){
            globalEventsController.refreshMobileTickets()
        }
        return result
    }

    companion object{
        const val KEY_TOPIC = "key.topic"
        const val KEY_SEARCH_SOLUTION = "key.search.solution"
        const val KEY_ATTACHMENT = "key.attachment"
        const val KEY_MACHINE = "key.machine"
        const val KEY_SEARCH = "key.search"
    }
}
