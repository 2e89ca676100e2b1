/*
 * Holds one company record as read from JSON by Moshi, using the adapter that Moshi codegen
 * generates for the class. Each JSON key maps to the property of the same name. Nested values such
 * as the creator, responsible merchant, tags, parent and child companies are decoded by the
 * adapters for their own types. The `OffsetDateTime` fields need an adapter for that type
 * registered on the Moshi instance, because Moshi has none built in. `createdAt` is kept as the
 * raw string and is not parsed.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Every property is nullable and defaults to null, so a key that is absent from the JSON yields
 * null instead of failing decoding. Callers must therefore null-check each field. Number fields
 * such as `obId`, `machineCount` and `tenant` are read as `Float`. Being a data class, equality
 * and `copy` cover all properties, including the nested lists.
 */
@JsonClass(generateAdapter = true)
data class Company(
    @Json(name = "id") val id: String? = null,
    @Json(name = "projectNumber") val projectNumber: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "addressLine") val addressLine: String? = null,
    @Json(name = "zip") val zip: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "deliveryAddressLine") val deliveryAddressLine: String? = null,
    @Json(name = "deliveryZip") val deliveryZip: String? = null,
    @Json(name = "deliveryCity") val deliveryCity: String? = null,
    @Json(name = "deliveryCountry") val deliveryCountry: String? = null,
    @Json(name = "contactPersonGivenName") val contactPersonGivenName: String? = null,
    @Json(name = "contactPersonSurname") val contactPersonSurname: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "website") val website: String? = null,
    @Json(name = "logoUrl") val logoUrl: String? = null,
    @Json(name = "lastLoginAt") val lastLoginAt: OffsetDateTime? = null,
    @Json(name = "orderMail") val orderMail: String? = null,
    @Json(name = "repairMail") val repairMail: String? = null,
    @Json(name = "publicMaintenanceProtocols") val publicMaintenanceProtocols: Boolean? = null,
    @Json(name = "publicShiftProtocols") val publicShiftProtocols: Boolean? = null,
    @Json(name = "grafanaUser") val grafanaUser: Boolean? = null,
    @Json(name = "importActive") val importActive: Boolean? = null,
    @Json(name = "lastImportedAt") val lastImportedAt: OffsetDateTime? = null,
    @Json(name = "type") val type: CompanyType? = null,
    @Json(name = "createdBy") val createdBy: AccountListItem? = null,
    @Json(name = "createdAt") val createdAt: String? = null,
    @Json(name = "obId") val obId: Float? = null,
    @Json(name = "machineCount") val machineCount: Float? = null,
    @Json(name = "language") val language: String? = null,
    @Json(name = "responsibleMerchant") val responsibleMerchant : CompanyListItem?= null,
    @Json(name = "tags") val tags : List<CompanyTag>?= null,
    @Json(name = "lastUpdatedAt") val lastUpdatedAt : OffsetDateTime?= null ,
    @Json(name = "tenant") val tenant : Float?= null,
    @Json(name = "childCompanies") val childCompanies: List<CompanyListItem>? = null,
    @Json(name = "parentCompany")val parentCompany: CompanyListItem? = null,
    @Json(name = "activated")val activated : Boolean?=null,
    @Json(name = "companyCreateType")val companyCreateType :CompanyCreateType?=null,


    )
