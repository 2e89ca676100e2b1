/*
 * Exposes two paged streams of service tickets for one machine instance, both built from the saved
 * navigation arguments: one stream for tickets still in progress and one for finished tickets. A
 * global refresh event invalidates both pagers so their flows reload, and each list can also be
 * refreshed on its own.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsanex.dsa.controller.GlobalEventsController
import com.torsanex.dsa.model.MobileServicePageType
import com.torsanex.dsa.network.datasource.ServiceTicketDataSource
import com.torsanex.dsa.network.models.ServiceTicketStatus
import com.torsanex.dsa.ui.FragMobileServicePage
import com.torsanex.dsa.utils.pager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class MobileServicePageViewModel @Inject constructor(
    handle: SavedStateHandle,
    eventsController: GlobalEventsController
) : ViewModel() {

    val type =
        handle.get<MobileServicePageType>(FragMobileServicePage.ARG_TYPE)
    /**
     * This is nullable because get returns null when the argument is absent, and that null is
     * passed unchanged to both data sources.
     */
    val machineInstanceId =
        handle.get<String>(FragMobileServicePage.INSTANCE_ID)

    init {
        // Every emission reloads both lists, and the collection stops when viewModelScope is
        // cancelled.
        eventsController.refreshMobileTicketsFlow.onEach {
            refreshOpenTickets()
            refreshClosedTickets()
        }.launchIn(viewModelScope)
    }

    private val openTickets = pager {
        ServiceTicketDataSource(
            machineInstanceId, listOf(
                ServiceTicketStatus.OPEN,
                ServiceTicketStatus.PENDING,
                ServiceTicketStatus.WAITING_ON_CUSTOMER,
                ServiceTicketStatus.WAITING_ON_THIRD_PARTY
            )
        )
    }
    val openTicketsFlow = openTickets.flow

    fun refreshOpenTickets() = openTickets.invalidate()

    /**
     * Only CLOSED and RESOLVED count as finished, so any status outside these six appears in
     * neither list.
     */
    private val closedTickets = pager {
        ServiceTicketDataSource(
            machineInstanceId, listOf(
                ServiceTicketStatus.CLOSED,
                ServiceTicketStatus.RESOLVED,
            )
        )
    }
    val closedTicketsFlow = closedTickets.flow

    fun refreshClosedTickets() = closedTickets.invalidate()

}
