/*
 * Exposes app-wide logout and deeplink events to the UI, turning each deeplink notification into a
 * machine instance through the maintenance and machine DAOs. It picks the start screen from the
 * login state and reads and writes the first-run flag in persistence. Once the UI has handled a
 * logout or deeplink, it calls the matching consume method, which forwards to the events
 * controller.
 */
package com.torsanex.dsa.viewmodel

import androidx.lifecycle.ViewModel
import com.torsanex.dsa.R
import com.torsanex.dsa.controller.AuthController
import com.torsanex.dsa.controller.GlobalEventsController
import com.torsanex.dsa.controller.Persistence
import com.torsanex.dsa.database.MachineInstanceEntity
import com.torsanex.dsa.database.dao.MachineDao
import com.torsanex.dsa.database.dao.MaintenanceDao
import com.torsanex.dsa.model.NotificationType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logcat.logcat

@HiltViewModel
class MainViewModel @Inject constructor(
    private val authController: AuthController,
    private val globalEventsController: GlobalEventsController,
    private val maintenanceDao: MaintenanceDao,
    private val machineDao: MachineDao,
    persistence: Persistence
) : ViewModel() {

    /**
     * Delegated property, so each read returns the controller's current flow.
     */
    val logoutEventFlow: Flow<Boolean> by globalEventsController::logoutEventFlow

    /**
     * Maps each deeplink notification to the machine instance it points to,
     * or null if it points to none.
     */
    val deeplinkFlow: Flow<MachineInstanceEntity?> = globalEventsController.deeplinkFlow.map {
        logcat { "flow $it" }
        when (it) {
            is NotificationType.Ticket -> {
                // A ticket without an id skips the lookup, and an unknown ticket or one without a
                // machine also yields null.
                if (it.ticketId != null) {
                    maintenanceDao.findMaintenanceTicketById(it.ticketId)?.machineInstance
                } else null
            }

            is NotificationType.Template -> {
                // Template and machine instance notifications resolve the same way, through the
                // instance id.
                if (it.instanceId != null) {
                    machineDao.getMachineInstanceById(it.instanceId)?.instance
                } else null
            }

            is NotificationType.MachineInstance -> {
                if (it.instanceId != null) {
                    machineDao.getMachineInstanceById(it.instanceId)?.instance
                } else null
            }

            NotificationType.Unknown -> null
        }
    }

    /**
     * Reads and writes go straight to persistence.firstStart, with no copy held here.
     */
    var firstRun by persistence::firstStart

    /**
     * Returns the start destination depending on whether the
     * user is logged in or not.
     */
    fun getStartDestination(): Int {
        // The login state is checked on every call.
        return if (authController.isLoggedIn) {
            R.id.fragDashboard
        } else {
            R.id.fragLogin
        }
    }


    fun consumeLogout() {
        globalEventsController.consumeLogout()
    }

    fun consumeDeeplink() {
        globalEventsController.consumeDeeplink()
    }
}
