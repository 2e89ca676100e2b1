/*
 * Backs the spare parts bottom sheet on top of the shared spare parts base view model. It reads
 * its navigation arguments from the saved state handle and passes the machine instance id from
 * them to the base class. It also starts a machine part sync as soon as it is created.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.controller.FilePathController
import com.torsanex.dsa.database.dao.MachinePartDao
import com.torsanex.dsa.database.dao.ShoppingCartDao
import com.torsanex.dsa.sync.BasicSyncController
import com.torsanex.dsa.ui.BottomSheetSparePartsArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

class BsSparePartsViewModel @Inject constructor(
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
     * Parsed from the same handle that is passed to the base class, so the values survive process
     * recreation.
     */
    private val args = BottomSheetSparePartsArgs.fromSavedStateHandle(handle)
    val posNo = args.posNo

    /**
     * A getter rather than a stored copy, so every read goes through the parsed arguments.
     */
    override val machineInstanceId: String
        get() = args.machineInstanceId

    init {
        // Runs in viewModelScope, so the sync is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            performMachinePartSync()
        }
    }
}
