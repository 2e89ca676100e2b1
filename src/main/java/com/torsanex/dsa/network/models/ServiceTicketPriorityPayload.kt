/*
 * Holds one required priority, carried as a JSON object whose only key is priority.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceTicketPriorityPayload(
    @Json(name = "priority") val priority: ServiceTicketPriority,
)
