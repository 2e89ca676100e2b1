/*
 * Holds one machine instance as read from or written to JSON with Moshi, each property tied to the
 * JSON key of the same name. Nested tags, machine and current reservation are decoded through
 * their own model types. Every property is nullable with a null default, so a missing key leaves
 * it null instead of failing the parse.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * With generateAdapter set, Moshi codegen builds this class's adapter at compile time rather than
 * using reflection. Reading lastImportedAt still needs an OffsetDateTime adapter registered on the
 * Moshi instance, since Moshi has none built in.
 */
@JsonClass(generateAdapter = true)
data class MachineInstance(

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "posNo")
    val posNo: String? = null,

    @Json(name = "dateBuilt")
    val dateBuilt: String? = null,

    @Json(name = "serialNo")
    val serialNo: String? = null,

    @Json(name = "mobile")
    val mobile: Boolean? = null,

    @Json(name = "tags")
    val tags: List<MachineInstanceTag>? = null,

    @Json(name = "machine")
    val machine: Machine? = null,

    @Json(name = "createdByCustomer")
    val createdByCustomer: Boolean? = null,

    @Json(name = "imageUrl")
    val imageUrl: String? = null,

    @Json(name = "lastImportedAt")
    val lastImportedAt: OffsetDateTime? = null,

    @Json(name = "phone")
    val phone: String? = null,

    @Json(name = "imei")
    val imei: String? = null,

    @Json(name = "chassis")
    val chassis: String? = null,

    @Json(name = "engineNo")
    val engineNo: String? = null,

    @Json(name = "engine")
    val engine: String? = null,

    @Json(name = "currentReservation")
    val currentReservation: MachineInstanceReservationListItem? = null
)
