package com.torsanex.dsa.network.models

import com.squareup.moshi.Json

/** Indicates the nature of the service request. */
enum class ServiceRequestType {
    /**
     * The wire value must match the server's spelling exactly.
     */
    @Json(name = "SERVICE")
    SERVICE,

    @Json(name = "SERVICE_MOBILE")
    SERVICE_MOBILE,

    @Json(name = "MACHINE_PART")
    MACHINE_PART
}
