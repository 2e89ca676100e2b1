/*
 * Enumerates five allowed values, each written by Moshi as a JSON string spelled exactly like the
 * constant's name.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json

enum class CompanyCreateType {
    @Json(name = "ERP_IMPORT") ERP_IMPORT,
    @Json(name = "PORTAL_ESA_ADMIN") PORTAL_ESA_ADMIN,
    @Json(name = "WEB_MERCHANT") WEB_MERCHANT,
    @Json(name = "SELF_REGISTER") SELF_REGISTER,
    @Json(name = "SELF_REGISTER_FROM_INVITE") SELF_REGISTER_FROM_INVITE
}
