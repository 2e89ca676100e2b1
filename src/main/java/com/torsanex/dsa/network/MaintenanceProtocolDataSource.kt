/*
 * Pages maintenance protocols through readMyMaintenanceProtocols for DataTablesPagingSource, which
 * supplies draw, start and length and unwraps each page with extractData.
 */
package com.torsanex.dsa.network

import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.network.models.MaintenanceProtocolPaginated
import com.torsanex.dsa.network.models.MaintenanceProtocolWithTicket
import com.torsanex.dsa.network.models.PaginationParamOrderDir

internal class MaintenanceProtocolDataSource : DataTablesPagingSource<MaintenanceProtocolPaginated, MaintenanceProtocolWithTicket>() {
    /**
     * Passes an empty map, two null arguments and descending order, so only the paging values
     * change between calls.
     */
    override suspend fun makeCall(
        draw: Int,
        length: Int,
        start: Long,
    ) = DefaultApi.readMyMaintenanceProtocols(
        emptyMap(),
        draw,
        start,
        length,
        null,
        null,
        PaginationParamOrderDir.DESC,
    )

    /**
     * Uses the page's data list as the loaded items.
     */
    override suspend fun MaintenanceProtocolPaginated.extractData() = data
}
