/*
 * Connects OneSignal push notifications to the app's sync and deep-link handling. init starts the
 * SDK and registers two handlers. A notification shown in the foreground triggers a targeted or
 * dashboard sync. An opened notification runs the same sync and then emits a deep-link event
 * through globalEventsController. A separate collector keeps OneSignal's external user id matched
 * to the stored account, and all of this work runs on the process lifecycle scope.
 */
package com.torsanex.dsa.controller

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import com.torsanex.dsa.R
import com.torsanex.dsa.model.NotificationType
import com.torsanex.dsa.sync.BasicSyncController
import com.torsanex.dsa.sync.DashboardSyncController
import com.onesignal.OneSignal
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.collectLatest
import logcat.logcat
import org.json.JSONObject

@Singleton
class OneSignalController @Inject constructor(
    private val context: Application,
    private val persistence: Persistence,
    private val dashboardSyncController: DashboardSyncController,
    private val syncController: BasicSyncController,
    private val globalEventsController: GlobalEventsController
) {

    fun init() {
        // The SDK is given the context before the app id and handlers are set.
        OneSignal.initWithContext(context)
        OneSignal.setAppId(context.getString(R.string.onesignal_app_id))
        OneSignal.setNotificationWillShowInForegroundHandler {
            val notification = it?.notification ?: return@setNotificationWillShowInForegroundHandler
            val additionalData = notification.additionalData ?: return@setNotificationWillShowInForegroundHandler
            launchOnProcess { handleForeground(additionalData) }
            // complete hands the notification back so OneSignal shows it; the sync is only
            // launched here, so display does not wait for it.
            it.complete(notification)
        }
        OneSignal.setNotificationOpenedHandler {
            val additionalData = it?.notification?.additionalData ?: return@setNotificationOpenedHandler
            launchOnProcess { handleOpen(additionalData) }
        }
        launchFlow()
    }

    private suspend fun handleForeground(additionalData: JSONObject) {
        logcat {
            "handleForeground $additionalData"
        }
        // A Ticket with a ticketId syncs just that ticket, and a null ticketId falls back to a
        // full dashboard sync; Template and MachineInstance follow the same pattern with
        // instanceId. Unknown also does a dashboard sync, while any other type does nothing.
        when(val notificationType = NotificationType.fromNotificationData(additionalData)) {
            is NotificationType.Ticket -> {
                if(notificationType.ticketId != null) {
                    syncController.performSingleTicketSync(notificationType.ticketId)
                } else {
                    dashboardSyncController.performSync()
                }
            }
            is NotificationType.Template -> {
                if(notificationType.instanceId != null) {
                    syncController.performTemplateWithTicketsSync(notificationType.instanceId)
                } else {
                    dashboardSyncController.performSync()
                }
            }
            is NotificationType.MachineInstance -> {
                if(notificationType.instanceId != null) {
                    syncController.performTemplateWithTicketsSync(notificationType.instanceId)
                } else {
                    dashboardSyncController.performSync()
                }
            }
            NotificationType.Unknown -> {
                dashboardSyncController.performSync()
            }
            else -> {
                // NoAction
            }
        }
    }

    private suspend fun handleOpen(additionalData: JSONObject) {
        logcat {
            "handleOpen $additionalData"
        }
        // The same sync as a foreground arrival runs first, then the data is parsed again to build
        // the deep-link event.
        handleForeground(additionalData)
        val notificationType = NotificationType.fromNotificationData(additionalData)
        globalEventsController.notifyDeeplink(notificationType)
    }

    private fun launchFlow() {
        launchOnProcess {
            // collectLatest cancels handling of an older account value when a newer one arrives; a
            // null account or id clears the external id.
            persistence.accountFlow().collectLatest {
                val userId = it?.id?.uppercase()
                if (userId == null) {
                    OneSignal.removeExternalUserId()
                } else {
                    OneSignal.setExternalUserId(userId)
                }
            }
        }
    }

    private fun launchOnProcess(block: suspend () -> Unit) {
        // launchWhenStarted suspends the block while the process is below STARTED, so work pauses
        // in background and resumes on return.
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launchWhenStarted {
            block()
        }
    }
}
