/*
 * Pages through the current user's service tickets for the DataTablesPagingSource base, optionally
 * narrowed by machine instance and by status. makeCall fetches one page, and extractData returns
 * its rows.
 */
package com.torsanex.dsa.network.datasource

import com.torsanex.dsa.network.DataTablesPagingSource
import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.ServiceTicket
import com.torsanex.dsa.network.models.ServiceTicketPaginated
import com.torsanex.dsa.network.models.ServiceTicketStatus
import retrofit2.Response

class ServiceTicketDataSource(
    private val machineInstanceId: String?, private val status: List<ServiceTicketStatus>?
) : DataTablesPagingSource<ServiceTicketPaginated, ServiceTicket>() {
    override suspend fun ServiceTicketPaginated.extractData(): List<ServiceTicket> {
        return data
    }

    /**
     * The paging offset goes out as skip and the page length as size. Both filters are passed
     * through as given, null included, and no extra parameter headers are sent.
     */
    override suspend fun makeCall(draw: Int, length: Int, start: Long): Response<ServiceTicketPaginated> {
        return DefaultApi.readMyServiceTickets(
            parameterHeaders = mapOf(),
            status = status,
            draw = draw,
            skip = start,
            size = length,
            machineInstanceId = machineInstanceId
        )
    }
}
