package com.torsanex.dsa.sync

import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 *	Synchronization performed at first start only
 */
class FirstStartSyncController @Inject constructor(
	private val basicSyncController: BasicSyncController,
	private val superSyncController: SuperSyncController
) {

	/**
	 *	perform necessary synchronization
	 */
	suspend fun performSync(): List<String?> = coroutineScope {
		//list of all sync calls, run in parallel
		listOf(
			basicSyncController::performMachineInstanceSync,
			basicSyncController::performShortMaintenanceOptionSync,
			basicSyncController::performMaintenanceProtocolSync,
			basicSyncController::performShoppingCartCommentSync,
			basicSyncController::performShoppingCartItemsSync,
			basicSyncController::performRepairRequestItemSync,
			//done by superSyncController
			superSyncController::syncMachinePartImages
		)
			.map { async { it() } }
			.awaitAll()
	}
}
