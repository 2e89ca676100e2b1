/*
 * Backs the dashboard drawer. logout clears the database tables, then the files, then signs out.
 * performSync starts a sync in viewModelScope, so it is cancelled when the ViewModel is cleared.
 * getAccount reads the current account from AuthController.
 */
package com.torsanex.dsa.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.database.dao.GlobalDao
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.sync.DashboardSyncController
import javax.inject.Inject
import kotlinx.coroutines.launch

class DashboardDrawerViewModel @Inject constructor(
    val authController: AuthController,
    private val syncController: DashboardSyncController,
    private val globalDao: GlobalDao,
    private val filePathController: FilePathController
) : ViewModel() {
    /**
     * The steps run in order, and if one throws, the later steps do not run.
     */
    suspend fun logout() {
        globalDao.clearTables()
        filePathController.clearFiles()
        authController.logout(false)
    }

    fun performSync() {
        viewModelScope.launch { syncController.performSync() }
    }

    fun getAccount(): Account? {
        return authController.account
    }
}
