/*
 * Holds app-wide one-off signals as shared singleton state. Logout and deeplink requests sit in
 * nullable state flows whose public views skip null, so a posted value stays visible to new
 * collectors until its consume method resets it. Mobile-ticket refreshes use a non-replaying
 * shared flow that carries a timestamp.
 */
package com.torsanex.dsa.controller

import com.torsanex.dsa.model.NotificationType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
class GlobalEventsController @Inject constructor() {

    private val _logoutEventFlow = MutableStateFlow<Boolean?>(null)
    val logoutEventFlow = _logoutEventFlow.asStateFlow().filterNotNull()

    private val _deeplinkFlow = MutableStateFlow<NotificationType?>(null)
    val deeplinkFlow = _deeplinkFlow.asStateFlow().filterNotNull()

    private val _refreshMobileTicketsFlow = makeRefreshFlow<Long>()
    val refreshMobileTicketsFlow = _refreshMobileTicketsFlow.asSharedFlow()

    fun notifyLogout(forced: Boolean) {
        // A StateFlow ignores a value equal to its current one, so posting the same flag twice
        // without consuming in between emits only once.
        _logoutEventFlow.value = forced
    }

    fun consumeLogout() {
        _logoutEventFlow.value = null
    }

    fun notifyDeeplink(type: NotificationType) {
        _deeplinkFlow.value = type
    }

    fun consumeDeeplink() {
        _deeplinkFlow.value = null
    }

    fun refreshMobileTickets() {
        // tryEmit never suspends; with one buffer slot and DROP_OLDEST, a burst reaches slow
        // collectors as only the latest timestamp.
        _refreshMobileTicketsFlow.tryEmit(System.currentTimeMillis())
    }

    private fun <T> makeRefreshFlow() =
        MutableSharedFlow<T>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
}
