package com.torsanex.dsa.sync

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Controller responsible for synchronizing information relevant for the Dashboard screen.
 * All syncs run concurrently and their result messages are returned in order.
 */
@Singleton
class DashboardSyncController @Inject constructor(
    private val basicSyncController: BasicSyncController
) {
    /**
     * coroutineScope waits for every child; if one sync throws, the remaining ones are cancelled
     * and the exception propagates, so no partial result list is returned.
     */
    suspend fun performSync(): List<String?> = coroutineScope {
        // awaitAll keeps list order, so result messages match this sequence regardless of which
        // sync finishes first.
        listOf(
            basicSyncController::performMachineInstanceSync,
            basicSyncController::performShortMaintenanceOptionSync,
            basicSyncController::performMaintenanceProtocolSync,
            basicSyncController::performShoppingCartCommentSync,
            basicSyncController::performShoppingCartItemsSync,
            basicSyncController::performRepairRequestItemSync
        ).map { syncFunction -> async { syncFunction() } }.awaitAll()
    }
}
