package com.torsanex.dsa.controller

import com.onesignal.OSNotification
import com.onesignal.OSNotificationAction
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.torsanex.dsa.AppDriver
import com.torsanex.dsa.R
import com.torsanex.dsa.click
import com.torsanex.dsa.database.main.Database
import com.torsanex.dsa.destination
import com.torsanex.dsa.navHost
import com.torsanex.dsa.progressGone
import com.torsanex.dsa.screen
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * B4 push notifications through the OneSignal SDK's handlers, as the SDK calls them: the external user id follows the
 * account; each notification type runs its sync (template and control request: the machine's templates; ticket: the
 * ticket, then its machine's templates; unknown: the dashboard sync); an opened one shows the machine's maintenance.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @Test
    fun notificationsSyncAndOpenTheMachine() {
        // OneSignal's server has answered the SDK's remote-params call (the SDK holds user calls back until it has)
        val params = sdk("getRemoteParamController")!!
        // Puts a fresh OneSignalRemoteParams.Params into the controller's private remoteParams
        // field before launch, so the external id can be set once login ends.
        params.javaClass.getDeclaredField("remoteParams").apply { isAccessible = true }
            .set(params, Class.forName("com.onesignal.OneSignalRemoteParams\$Params").getDeclaredConstructor().apply { isAccessible = true }.newInstance())
        val main = AppDriver.launchLoggedIn("anna.admin@nordbau.example", "Admin#2024")
        AppDriver.later(1)
        AppDriver.waitFor("first-start sync") { main.progressGone }
        // Login must hand the account's external id to the SDK; the check compares against
        // "A-ADMIN" exactly.
        AppDriver.waitFor("external user id") { externalUserId() == "A-ADMIN" }
        val db = AppDriver.singleton(Database::class.java)
        // True when exactly one row with that id is in the table; the table name is spliced into
        // the SQL, the id is bound as a parameter.
        fun has(table: String, id: String) = db.openHelper.readableDatabase.query("select id from $table where id = ?", arrayOf(id)).use { it.count == 1 }
        val backend = AppDriver.backend
        // Adds to the backend a template tied to one machine instance, created by a-admin, with no
        // warnings.
        fun template(id: String, instance: String) = backend.add("templates", mutableMapOf("id" to id, "name" to "Check $id",
            "createdBy" to mapOf("id" to "a-admin"), "machineInstances" to listOf(mapOf("id" to instance)), "warnings" to listOf<Any>()))

        template("t-3", "mi-2")
        // The id here is "MI-2" while the template names "mi-2"; the wait below passes only if the
        // sync still brings in t-3.
        foreground("""{"type":"maintenanceRequested","machineInstanceId":"MI-2"}""")
        AppDriver.waitFor("template sync") { has("maintenance_template", "t-3") }
        backend.add("tickets", mutableMapOf("id" to "tk-3", "maintenanceTemplate" to mapOf("id" to "t-3"),
            "machineInstance" to mapOf("id" to "mi-2"), "createdBy" to mapOf("id" to "a-maint"), "maintenanceTicketRelevant" to true))
        foreground("""{"type":"maintenanceTicketAssigned","maintenanceTicketId":"tk-3"}""")
        AppDriver.waitFor("ticket sync") { has("maintenance_ticket", "tk-3") }
        template("t-4", "mi-1")
        foreground("""{"type":"controlRequestCreated","machineInstanceId":"mi-1"}""")
        AppDriver.waitFor("control request sync") { has("maintenance_template", "t-4") }
        // A machine instance that no notification names, so only the dashboard sync run for the
        // unknown type "news" can store it.
        backend.add("machineInstances", mutableMapOf("id" to "mi-3", "name" to "Crusher east", "serialNo" to "SN-1003",
            "machine" to mapOf("id" to "m-screen"), "company" to mapOf("id" to "c-nordbau")))
        foreground("""{"type":"news"}""")
        AppDriver.waitFor("dashboard sync") { has("machine_instance", "mi-3") }

        // Opening a notification for ticket tk-3 must lead to the maintenance of that ticket's
        // machine, mi-2.
        opened("""{"type":"maintenanceProtocolRejected","maintenanceTicketId":"tk-3"}""")
        AppDriver.waitFor("maintenance of the machine") { main.destination == R.id.fragMaintenance }
        // Pairs of destination id and machineInstanceId argument; the last two show that back from
        // maintenance leads to that machine's details.
        val stack = main.navHost.navController.currentBackStack.value.map { it.destination.id to it.arguments?.getString("machineInstanceId") }
        assertEquals(listOf(R.id.fragMachineDetails to "mi-2", R.id.fragMaintenance to "mi-2"), stack.takeLast(2))

        main.navHost.navController.popBackStack(R.id.fragDashboard, false)
        AppDriver.waitFor("dashboard") { main.destination == R.id.fragDashboard }
        main.click(R.id.btnMenu)
        main.click(R.id.btnLogout)
        // Lets delays the app posts on logout run before the SDK's state is read.
        AppDriver.later(1)
        AppDriver.waitFor("external user id removed") { externalUserId().isNullOrEmpty() }
    }

    /** The payload as OneSignal receives it from FCM, with [data] as the notification's additional data. */
    private fun notification(data: String): OSNotification = OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java)
        .apply { isAccessible = true }
        .newInstance(JSONObject().put("alert", "DSA").put("custom", JSONObject().put("i", "n-${data.hashCode()}").put("a", JSONObject(data)).toString()))

    /**
     * Builds the notification controller through its six-parameter constructor with the
     * application and this notification, wraps both in a received event and hands it to the
     * foreground handler the app registered.
     */
    private fun foreground(data: String) {
        val notification = notification(data)
        val controller = Class.forName("com.onesignal.OSNotificationController").declaredConstructors
            .first { it.parameterCount == 6 }.apply { isAccessible = true }
            .newInstance(RuntimeEnvironment.getApplication(), notification, JSONObject(), false, true, System.currentTimeMillis())
        val event = OSNotificationReceivedEvent::class.java.declaredConstructors.first().apply { isAccessible = true }
            .newInstance(controller, notification) as OSNotificationReceivedEvent
        (handler("notificationWillShowInForegroundHandler") as OneSignal.OSNotificationWillShowInForegroundHandler).notificationWillShowInForeground(event)
    }

    /**
     * Calls the app's opened handler as a tap would, with an Opened action and no action id.
     */
    private fun opened(data: String) = (handler("notificationOpenedHandler") as OneSignal.OSNotificationOpenedHandler)
        .notificationOpened(OSNotificationOpenedResult(notification(data), OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))

    /**
     * Reads a private static field of OneSignal by name, where the SDK keeps the handler the app
     * set.
     */
    private fun handler(name: String) = OneSignal::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)

    /**
     * Invokes a private static no-argument method by name, on OneSignal unless another class is
     * given.
     */
    private fun sdk(method: String, type: Class<*> = OneSignal::class.java) =
        type.getDeclaredMethod(method).apply { isAccessible = true }.invoke(null)

    /** The external user id the SDK holds to send to OneSignal. */
    private fun externalUserId(): String? {
        val sync = sdk("getPushStateSynchronizer", Class.forName("com.onesignal.OneSignalStateSynchronizer"))
        // Calls getExternalId(true) on the push synchronizer; the logout check accepts both null
        // and empty as no id.
        return Class.forName("com.onesignal.UserStateSynchronizer").getDeclaredMethod("getExternalId", Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(sync, true) as String?
    }
}
