/*
 * Describes one part of a machine: its identifiers, description, delivery time, position, built-in
 * amount, length, kind and the machine instance it belongs to. Every property is nullable and
 * defaults to null, so a JSON object with any subset of these keys can be mapped.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MachinePartDetailed (

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "eabPartNumber")
    val eabPartNumber: String? = null,

    @Json(name = "deliveryTimeDays")
    val deliveryTimeDays: Int? = null,

    @Json(name = "position")
    val position: Int? = null,

    @Json(name = "builtinAmount")
    val builtinAmount: Int? = null,

    @Json(name = "length")
    val length: String? = null,

    @Json(name = "kind")
    val kind: MachinePartKind? = null,

    @Json(name = "machineInstance")
    val machineInstance: MachineInstance? = null

)
