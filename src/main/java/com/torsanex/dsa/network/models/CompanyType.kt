/*
 * Enum of two company kinds, each serialized by Moshi under its own name.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json

enum class CompanyType {
    @Json(name = "CUSTOMER") CUSTOMER,
    @Json(name = "MERCHANT") MERCHANT
}
