/*
 * Turns a notification's JSON data into a typed value: fromNotificationData reads the "type" key
 * and picks Template, Ticket or MachineInstance, each filled from its matching id key, or Unknown
 * for any other or missing type.
 */
package com.torsanex.dsa.model

import com.alretia.kaiteki.nullIfBlank
import org.json.JSONObject

sealed class NotificationType {
    object Unknown : NotificationType()
    data class Template(val instanceId: String?) : NotificationType()
    data class Ticket(val ticketId: String?) : NotificationType()
    data class MachineInstance(val instanceId: String?) : NotificationType()

    companion object {
        /**
         * Gives null when the key is absent or holds JSON null, so optString is only reached for a
         * real value.
         */
        private fun JSONObject.getStringOrNull(key: String) =
            if (!has(key) || isNull(key)) null else optString(key)

        /**
         * Ids are lowercased before nullIfBlank; for example type "maintenanceTicketAssigned" with
         * maintenanceTicketId "AB12" gives Ticket("ab12").
         */
        fun fromNotificationData(data: JSONObject): NotificationType {
            return when (data.getStringOrNull("type")?.nullIfBlank()) {
                "maintenanceCheckRequired", "maintenanceRequested" ->
                    Template(data.getStringOrNull("machineInstanceId")?.lowercase()?.nullIfBlank())
                "maintenanceTicketAssigned", "maintenanceProtocolRejected" ->
                    Ticket(data.getStringOrNull("maintenanceTicketId")?.lowercase()?.nullIfBlank())
                "controlRequestCreated" ->
                    MachineInstance(data.getStringOrNull("machineInstanceId")?.lowercase()?.nullIfBlank())
                else -> Unknown
            }
        }
    }
}
