/*
 * Provides the spare-parts base view model for a screen reached by navigation, taking the machine
 * instance id from its arguments in the SavedStateHandle. It starts a part sync for that machine
 * as soon as it is created.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.database.dao.MachinePartDao
import com.torsanex.dsa.database.dao.ShoppingCartDao
import com.torsanex.dsa.sync.BasicSyncController
import com.torsanex.dsa.ui.FragSparePartsArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SparePartsViewModel @Inject constructor(
    handle: SavedStateHandle,
    shoppingCartDao: ShoppingCartDao,
    machinePartDao: MachinePartDao,
    filePathController: FilePathController,
    authController: AuthController,
    basicSyncController: BasicSyncController
) : SparePartsBaseViewModel(
    handle, basicSyncController, shoppingCartDao, authController, machinePartDao, filePathController
) {

    /**
     * Parsed from the same handle the base class uses for the search string.
     */
    private val args = FragSparePartsArgs.fromSavedStateHandle(handle)

    /**
     * A getter, so the base class reads the id on each use rather than once during its own
     * construction.
     */
    override val machineInstanceId: String
        get() = args.machineInstanceId

    /**
     * Runs in viewModelScope, so the sync is cancelled if the view model is cleared; its Boolean
     * result is ignored.
     */
    init {
        viewModelScope.launch {
            performMachinePartSync()
        }
    }
}
