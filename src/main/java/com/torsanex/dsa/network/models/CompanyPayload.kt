/*
 * Describes a company record for Moshi to read from and write to JSON, with each property bound to
 * a JSON key of the same name and the delivery address kept apart from the main address.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; an absent key for a non-null property without a
 * default, such as name, email, importActive or language, or an explicit null for one, fails
 * parsing, while absent nullable properties take their null defaults.
 */
@JsonClass(generateAdapter = true)
data class CompanyPayload(
    @Json(name = "projectNumber") val projectNumber: String? = null,
    @Json(name = "name") val name: String,
    @Json(name = "addressLine") val addressLine: String,
    @Json(name = "zip") val zip: String,
    @Json(name = "city") val city: String,
    @Json(name = "country") val country: String,
    @Json(name = "deliveryAddressLine") val deliveryAddressLine: String,
    @Json(name = "deliveryZip") val deliveryZip: String,
    @Json(name = "deliveryCity") val deliveryCity: String,
    @Json(name = "deliveryCountry") val deliveryCountry: String,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "email") val email: String,
    @Json(name = "logoRef") val logoRef: String? = null,
    @Json(name = "orderMail") val orderMail: String,
    @Json(name = "repairMail") val repairMail: String,
    @Json(name = "grafanaUser") val grafanaUser: String? = null,
    @Json(name = "maintenanceStatsDashboardUrl") val maintenanceStatsDashboardUrl: String? = null,
    @Json(name = "importActive") val importActive: Boolean,
    @Json(name = "type") val type: CompanyType? = null,
    @Json(name = "language") val language: String,
    @Json(name = "obId") val obId: Float? = null,
    @Json(name = "responsibleMerchant") val responsibleMerchant: String? = null,
    @Json(name = "tags") val tags: List<CompanyTagPayload>? = null,
    @Json(name = "childCompanies") val childCompanies: List<String>? = null
)
