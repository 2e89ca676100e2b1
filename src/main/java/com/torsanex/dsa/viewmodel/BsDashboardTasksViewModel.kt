/*
 * Exposes two paged streams for a dashboard task view: new tasks read through the badge DAO and
 * maintenance protocols loaded from the network data source.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.torsanex.dsa.database.MaintenanceTicketEntityWithTemplateAndProtocol
import com.torsanex.dsa.database.dao.BadgeDao
import com.torsanex.dsa.network.MaintenanceProtocolDataSource
import com.torsanex.dsa.network.models.MaintenanceProtocolWithTicket
import com.torsanex.dsa.utils.pager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BsDashboardTasksViewModel @Inject constructor(
    badgeDao: BadgeDao
) : ViewModel() {

    /**
     * Built once when the view model is constructed; the lambda passed to pager supplies the
     * paging source it reads from.
     */
    val taskFlow: Flow<PagingData<MaintenanceTicketEntityWithTemplateAndProtocol>> =
        pager { badgeDao.getNewTasks() }.flow

    /**
     * Unlike taskFlow, these pages come from a network data source rather than the DAO.
     */
    val maintenanceProtocols: Flow<PagingData<MaintenanceProtocolWithTicket>> =
        pager { MaintenanceProtocolDataSource() }.flow
}
