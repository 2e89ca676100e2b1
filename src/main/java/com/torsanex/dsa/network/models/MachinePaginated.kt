/*
 * Holds one page of Machine records with the draw counter and the total and filtered record
 * counts; only error may be absent, defaulting to null.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MachinePaginated (

    @Json(name = "draw")
    val draw: Long,

    @Json(name = "recordsTotal")
    val recordsTotal: Long,

    @Json(name = "recordsFiltered")
    val recordsFiltered: Long,

    @Json(name = "error")
    val error: String? = null,

    @Json(name = "data")
    val data: List<Machine>

)
