/*
 * Four ticket priority levels, each read from and written to JSON under its own name.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json

enum class ServiceTicketPriority {
    @Json(name = "LOW") LOW,
    @Json(name = "MEDIUM") MEDIUM,
    @Json(name = "HIGH") HIGH,
    @Json(name = "URGENT") URGENT,
}
