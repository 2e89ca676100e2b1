/*
 * Models one log book entry as the API returns it; Moshi maps each property to the JSON key named
 * in its @Json annotation and builds it through the adapter requested by @JsonClass.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Every property is nullable with a null default, so a payload that lacks any key still yields an
 * entry with that property null.
 */
@JsonClass(generateAdapter = true)
data class LogBookEntry(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "machineInstanceIds")
    val machineInstanceIds: List<String>? = null,
    @Json(name = "machineInstancePosNo")
    val machineInstancePosNo: String? = null,
    @Json(name = "startedAt")
    val startedAt: OffsetDateTime? = null,
    @Json(name = "endedAt")
    val endedAt: OffsetDateTime? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "userFullName")
    val userFullName: String? = null,
    @Json(name = "attachmentUrl")
    val attachmentUrl: String? = null,
    @Json(name = "types")
    val types: List<LogBookEntryType>? = null,
    @Json(name = "manuallyCreated")
    val manuallyCreated: Boolean? = null,
    @Json(name = "allowedToEdit")
    val allowedToEdit: Boolean? = null,
)
