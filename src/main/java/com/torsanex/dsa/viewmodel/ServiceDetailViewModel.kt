/*
 * ViewModel for one service ticket's detail screen. The ticket id comes from the navigation args
 * in the SavedStateHandle, and that id drives the paged conversation and the fetch, close and
 * reply calls. Picked attachment URIs are kept in a StateFlow, and a saved flag records whether
 * that list is empty. Sending a reply first uploads the current attachments and then posts the
 * message with the uploads that succeeded; the list is not cleared by sending.
 */
package com.torsanex.dsa.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.controller.FileUploadController
import com.torsanex.dsa.database.dao.MachineDao
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.datasource.ServiceTicketConversationDataSource
import com.torsanex.dsa.network.models.ServiceTicket
import com.torsanex.dsa.network.models.ServiceTicketConversation
import com.torsanex.dsa.network.models.ServiceTicketReplyAttachmentPayload
import com.torsanex.dsa.network.models.ServiceTicketReplyPayload
import com.torsanex.dsa.ui.FragMobileServiceDetailsArgs
import com.torsanex.dsa.utils.pager
import com.alretia.kaiteki.architecture.fieldNonNull
import com.alretia.kaiteki.retrofit.RetrofitResource
import com.alretia.kaiteki.retrofit.retrofitCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class ServiceDetailViewModel @Inject constructor(
    val authController: AuthController,
    handle: SavedStateHandle,
    val uploadController: FileUploadController,
    val machineDao: MachineDao,
) :
    ViewModel() {

    private val args = FragMobileServiceDetailsArgs.fromSavedStateHandle(handle)

    /**
     * Stored in the SavedStateHandle under ATTACHMENTS_EMPTY and defaults to true. Each attachment
     * mutator below resets it, because the URI list itself is held only in memory.
     */
    var attachmentsEmpty by handle.fieldNonNull(true, ATTACHMENTS_EMPTY)


    /**
     * The data source is built for args.ticketId. refreshChat invalidates this pager so the
     * conversation reloads.
     */
    private val chatPager = pager {
        ServiceTicketConversationDataSource(args.ticketId)
    }

    var attachments = MutableStateFlow(
        listOf<Uri>()
    )
    val chatFlow: Flow<PagingData<ServiceTicketConversation>> = chatPager.flow

    fun refreshChat() {
        chatPager.invalidate()
    }

    fun addAttachment(item: Uri) {
        with(attachments) {
            // distinct() keeps first occurrences, so re-adding a URI changes nothing: [a, b] + a
            // gives [a, b].
            value = (value + item).distinct()
        }
        attachmentsEmpty = attachments.value.isEmpty()

    }

    fun removeAttachment(item: Uri) {
        with(attachments) {
            // Drops every entry equal to item. Removing an absent URI leaves the list as it was.
            value = value.filter {
                it != item
            }
        }
        attachmentsEmpty = attachments.value.isEmpty()
    }

    fun clearAttachments() {
        with(attachments) {
            value = listOf()
        }
        attachmentsEmpty = true
    }

    suspend fun getTicketData() = retrofitCall {
        DefaultApi.getServiceTicketById(args.ticketId)
    }

    suspend fun closeTicket() = retrofitCall {
        DefaultApi.closeServiceTicketById(args.ticketId)
    }

    // Uploads every attachment; failed uploads are skipped
    private suspend fun getCurrentFileAttachments(): List<ServiceTicketReplyAttachmentPayload> =
        attachments.value.mapNotNull {
            // Each URI is uploaded in turn, always as "attachment.jpg" with type image/jpeg. A
            // failed upload yields null from getOrNull, and mapNotNull then drops it.
            uploadController
                .uploadFile(
                    it, "attachment.jpg", "image/jpeg"
                )
                .map { (fileRef, fileName) ->
                    ServiceTicketReplyAttachmentPayload(fileRef.toString(), fileName)
                }
                .getOrNull()
        }

    /**
     * The uploads run inside the retrofitCall block, before the reply request is made.
     */
    suspend fun sendMessage(message: String): RetrofitResource<ServiceTicket> {
        return retrofitCall {
            DefaultApi.createServiceTicketReply(
                args.ticketId, ServiceTicketReplyPayload(
                    message, getCurrentFileAttachments()
                )
            )
        }
    }

    companion object {
        private const val ATTACHMENTS_EMPTY = "attachments.empty"
    }
}
