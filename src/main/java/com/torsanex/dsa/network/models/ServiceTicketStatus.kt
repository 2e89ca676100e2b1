/*
 * The six ticket states, each mapped to the JSON string of the same name.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json

enum class ServiceTicketStatus {
    @Json(name = "OPEN") OPEN,
    @Json(name = "PENDING") PENDING,
    @Json(name = "RESOLVED") RESOLVED,
    @Json(name = "CLOSED") CLOSED,
    @Json(name = "WAITING_ON_CUSTOMER") WAITING_ON_CUSTOMER,
    @Json(name = "WAITING_ON_THIRD_PARTY") WAITING_ON_THIRD_PARTY,
}
