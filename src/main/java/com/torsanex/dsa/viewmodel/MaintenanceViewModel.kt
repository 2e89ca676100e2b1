/*
 * Exposes a machine's badge counts and three refresh flags for the maintenance screen. The machine
 * comes from navigation arguments in the saved state. Each perform method raises its flag, awaits
 * one sync controller call, then lowers the flag. performSyncAll runs all three at once.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torsanex.dsa.database.dao.BadgeDao
import com.torsanex.dsa.sync.BasicSyncController
import com.torsanex.dsa.sync.DashboardSyncController
import com.torsanex.dsa.ui.FragMaintenanceArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MaintenanceViewModel @Inject constructor(
    handle: SavedStateHandle,
    badgeDao: BadgeDao,
    private val basicSyncController: BasicSyncController,
    private val dashboardSyncController: DashboardSyncController
) : ViewModel() {
    /**
     * Read once at construction; machineInstanceId keys both badge queries.
     */
    private val args = FragMaintenanceArgs.fromSavedStateHandle(handle)

    /**
     * Pairs the latest maintenance and task counts whenever either source emits.
     * distinctUntilChanged drops a pair equal to the previous one, such as (2, 5) after (2, 5).
     */
    val badgeFlow: Flow<Pair<Long, Long>> = badgeDao.getMaintenanceBadgeForMachine(args.machineInstanceId)
        .combine(badgeDao.getTaskBadgeForMachine(args.machineInstanceId)) { a, b -> a to b }
        .distinctUntilChanged()

    /**
     * Each flag is true only while its matching perform method sits between its two updates.
     */
    val ticketRefreshingFlow = MutableStateFlow(false)
    val maintenanceOptionsRefreshingFlow = MutableStateFlow(false)
    val repairRequestRefreshingFlow = MutableStateFlow(false)

    suspend fun performTicketSync() {
        ticketRefreshingFlow.update { true }
        dashboardSyncController.performSync()
        ticketRefreshingFlow.update { false }
    }

    suspend fun performMaintenanceOptionSync() {
        maintenanceOptionsRefreshingFlow.update { true }
        basicSyncController.performShortMaintenanceOptionSync()
        maintenanceOptionsRefreshingFlow.update { false }
    }

    suspend fun performRepairRequestSync() {
        repairRequestRefreshingFlow.update { true }
        basicSyncController.syncRepairRequests(true)
        repairRequestRefreshingFlow.update { false }
    }

    /**
     * coroutineScope suspends until all three launched syncs finish, so the returned Job (the
     * repair request one) is already complete.
     */
    suspend fun performSyncAll(): Job = coroutineScope {
        launch { performTicketSync() }
        launch { performMaintenanceOptionSync() }
        launch { performRepairRequestSync() }
    }
}
