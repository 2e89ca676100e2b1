/*
 * Lists the account roles; every @Json name equals its constant's name, so JSON carries exactly
 * these identifiers.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json

/**
 * User role identifiers.
 */
enum class AccountRole {
    @Json(name = "EGGERSMANN_ADMIN")
    EGGERSMANN_ADMIN,
    @Json(name = "CUSTOMER_ADMIN")
    CUSTOMER_ADMIN,
    @Json(name = "CUSTOMER_INSPECTOR")
    CUSTOMER_INSPECTOR,
    @Json(name = "CUSTOMER_COMPONENT_INSPECTOR")
    CUSTOMER_COMPONENT_INSPECTOR,
    @Json(name = "CUSTOMER_MAINTAINER")
    CUSTOMER_MAINTAINER,
}
