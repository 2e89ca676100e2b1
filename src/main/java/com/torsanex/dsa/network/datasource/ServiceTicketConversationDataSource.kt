/*
 * Pages through a service ticket's conversation for the DataTablesPagingSource base and shows the
 * ticket itself as the first message. On the first page, makeCall first fetches the ticket and
 * reshapes it into a conversation entry. It then fetches the conversation page and puts that entry
 * ahead of the page's rows. Later pages carry only the fetched rows, and extractData hands them on
 * unchanged.
 */
package com.torsanex.dsa.network.datasource

import com.torsanex.dsa.network.DataTablesPagingSource
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.ServiceTicketConversation
import com.torsanex.dsa.network.models.ServiceTicketConversationAttachment
import com.torsanex.dsa.network.models.ServiceTicketConversationPaginated
import com.torsanex.dsa.utils.getFullName
import retrofit2.Response

class ServiceTicketConversationDataSource(private val serviceTicketId: String) :
    DataTablesPagingSource<ServiceTicketConversationPaginated, ServiceTicketConversation>() {
    override suspend fun ServiceTicketConversationPaginated.extractData(): List<ServiceTicketConversation> {
        return data
    }

    override suspend fun makeCall(
        draw: Int,
        length: Int,
        start: Long
    ): Response<ServiceTicketConversationPaginated> {
        //If on first page add the serviceTicket as the first result
        val firstResult: ServiceTicketConversation? = if (start == 0L) {
            val serviceTicketResponse = DefaultApi.getServiceTicketById(
                id = serviceTicketId
            )
            if (serviceTicketResponse.isSuccessful) {
                // The ticket is mapped as an incoming message from its creator, with its
                // description as the body. Its single attachment is wrapped in a one-element list,
                // and that list is built even when the ticket's attachment fields are null.
                Response.success(
                    serviceTicketResponse.code(),
                    serviceTicketResponse.body().let { ticket ->
                        ServiceTicketConversation(
                            body = ticket?.description,
                            bodyText = ticket?.descriptionText,
                            fromMail = ticket?.createdBy?.email,
                            incoming = true,
                            fromName = ticket?.createdBy?.getFullName(),
                            createdByName = ticket?.createdBy?.getFullName(),
                            createdAt = ticket?.createdAt,
                            attachments = listOf(
                                ServiceTicketConversationAttachment(
                                    attachmentUrl = ticket?.attachmentUrl,
                                    name = ticket?.attachmentFilename,
                                    contentType = null,
                                    size = ticket?.attachmentFileSize
                                )
                            )
                        )
                    }
                )
            } else {
                // Wrapping the failure and then taking body() yields null. A failed ticket lookup
                // therefore leaves firstResult null, and the conversation page still loads without
                // it.
                Response.error<ServiceTicketConversation>(
                    serviceTicketResponse.errorBody()!!,
                    serviceTicketResponse.raw()
                )
            }.body()
        } else {
            null
        }

        val response = DefaultApi.readConversationsByServiceTicketIdPaginated(
            id = serviceTicketId,
            parameterHeaders = mapOf(),
            draw = draw,
            start = start,
            length = length
        )
        // On success the ticket entry is prepended, and listOfNotNull drops it when it is null.
        // For example, a first page requested with length 10 can carry 11 rows. A null body stays
        // null.
        return if (response.isSuccessful) {
            Response.success(
                response.code(),
                response.body()?.run {
                    copy(data = (listOfNotNull(firstResult) + data))
                }
            )
        } else {
            // A failed conversation call is passed on with its own error body and raw response.
            Response.error<ServiceTicketConversationPaginated>(
                response.errorBody()!!,
                response.raw()
            )
        }
    }
}
