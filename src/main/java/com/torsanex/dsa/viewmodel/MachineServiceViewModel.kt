/*
 * Lists the repair request items of one machine instance, taking the instance id from the screen's
 * navigation arguments in saved state. Both the paged list and the instance lookup read that same
 * id. The sync method raises a busy flag around the controller's repair request item sync.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torsanex.dsa.database.dao.MachineDao
import com.torsanex.dsa.database.dao.RepairDao
import com.torsanex.dsa.sync.BasicSyncController
import com.torsanex.dsa.ui.FragMachineServiceArgs
import com.torsanex.dsa.utils.pager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class MachineServiceViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val dao: RepairDao,
    private val machineDao: MachineDao,
    private val basicSyncController: BasicSyncController
) : ViewModel() {
    val args = FragMachineServiceArgs.fromSavedStateHandle(handle)

    val serviceFlow = pager {
        dao.getRepairRequestItems(args.instanceId)
    }.flow

    val repairRequestItemSyncFlow = MutableStateFlow(false)

    suspend fun getMachineInstance() = machineDao.getMachineInstanceById(args.instanceId)

    suspend fun performRepairRequestItemSync() {
        // The flag remains true while the controller's sync suspends and returns to false once it
        // completes.
        repairRequestItemSyncFlow.value = true
        basicSyncController.performRepairRequestItemSync()
        repairRequestItemSyncFlow.value = false
    }
}
