/*
 * Exposes dashboard badge counts as flows read from the badge DAO, and passes sync, logout and
 * machine lookups on to injected controllers and DAOs. The new-task count is queried again
 * whenever the persisted last-opened value changes. The auth controller is refreshed once, when
 * the view model is created.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.controller.Persistence
import com.torsanex.dsa.database.dao.BadgeDao
import com.torsanex.dsa.database.dao.GlobalDao
import com.torsanex.dsa.database.dao.MachineDao
import com.torsanex.dsa.sync.DashboardSyncController
import com.torsanex.dsa.sync.FirstStartSyncController

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val authController: AuthController,
    private val badgeDao: BadgeDao,
    private val machineDao: MachineDao,
    private val syncController: DashboardSyncController,
    private val firstStartSyncController: FirstStartSyncController,
    private val globalDao: GlobalDao,
    private val filePathController: FilePathController,
    persistence: Persistence
) : ViewModel() {
    /**
     * Because of transformLatest, a new last-opened value cancels the running DAO query, so only
     * counts for the newest value are emitted.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val taskAmount: Flow<Long> = persistence.tasksLastOpenedFlow().transformLatest { taskLastOpened ->
        emitAll(badgeDao.getNewTaskAmount(taskLastOpened))
    }

    var tasksLastOpened by persistence::tasksLastOpened

    init {
            viewModelScope.launch {
            authController.refresh()
        }
    }

    /**
     * Combine emits only after both badge flows have emitted once. Because of
     * distinctUntilChanged, the sums 3+2 and then 4+1 produce a single 5.
     */
    val taskAndMaintenanceAmount = combine(
        badgeDao.getGlobalTaskBadge(),
        badgeDao.getGlobalMaintenanceBadge()
    ) { task, maintenance ->
        task + maintenance
    }.distinctUntilChanged()

    val shoppingCartBadgeAmount = badgeDao.getShoppingCartBadges().distinctUntilChanged()
    val repairRequestBadgeAmount = badgeDao.getRepairRequestBadges().distinctUntilChanged()

    suspend fun getMachineInstanceForSerialNumber(serialNo: String) =
        machineDao.getMachineBySerialNumber(serialNo)

    /**
     * The steps run one after another, so an exception while clearing tables skips clearing files
     * and logging out.
     */
    suspend fun logout() {
        globalDao.clearTables()
        filePathController.clearFiles()
        authController.logout(false)
    }

    /**
     * The sync runs in viewModelScope, so it is cancelled when the view model is cleared and
     * callers return at once. performFirstStartSync, by contrast, suspends its caller.
     */
    fun performSync() {
        viewModelScope.launch {
            syncController.performSync()
        }
    }

    suspend fun performFirstStartSync() {
        firstStartSyncController.performSync()
    }

    /**
     * The getter reads authController.account on each access instead of storing it.
     */
    val account get() = authController.account
}
