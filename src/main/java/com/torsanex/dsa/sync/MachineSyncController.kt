/*
 * Downloads the maintenance template for one machine instance through DefaultApi and stores it
 * through DBStorageController. performSync starts each task with async, waits for all of them, and
 * returns one success flag per task.
 */
package com.torsanex.dsa.sync

import com.torsanex.dsa.network.api.DefaultApi
import com.torsanex.dsa.utils.throwIfCancelled
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

@Singleton
class MachineSyncController @Inject constructor(
	private val storageController: DBStorageController
) {
	/**
	 *	perform all machine related uploads
	 *	@param machineInstanceId to identify machine
	 */
	suspend fun performSync(machineInstanceId: String): List<Boolean> = coroutineScope {
		listOf(
			async { performTemplateSync(machineInstanceId) },
		)
			.awaitAll()
	}

	private suspend fun performTemplateSync(machineInstanceId: String): Boolean {
		val result = runCatching {
			DefaultApi
				.readMaintenanceTemplateByMachineInstance(
					machineInstanceId
				)
		}.throwIfCancelled()

		// A successful call whose body is null stores nothing but still reports true.
		if (result.isSuccess) {
			result.getOrThrow()
				.body()
				?.let { storageController.storeMaintenanceTemplateWithTicketForMachine(it) }
		}

		return result.isSuccess
	}
}
