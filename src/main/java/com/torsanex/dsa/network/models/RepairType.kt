package com.torsanex.dsa.network.models

import com.squareup.moshi.Json

/**
 * Represents the type of repair requested.
 *
 * - STANDARD: Regular repair request
 * - URGENT: Urgent repair required
 */
@Suppress("unused")
enum class RepairType {
    /**
     * The Json names must match the server's wire strings exactly; renaming a constant alone keeps
     * the wire value.
     */
    @Json(name = "STANDARD")
    STANDARD,

    @Json(name = "URGENT")
    URGENT
}
