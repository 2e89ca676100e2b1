package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One page of [MachinePartDetailed] entries together with its paging
 * counters (`draw`, `recordsTotal`, `recordsFiltered`) and an optional
 * `error` message.
 */
@JsonClass(generateAdapter = true)
public data class MachinePartDetailedPaginated(
    @Json(name = "draw") public val draw: Long,
    @Json(name = "recordsTotal") public val recordsTotal: Long,
    @Json(name = "recordsFiltered") public val recordsFiltered: Long,
    @Json(name = "error") public val error: String? = null,
    @Json(name = "data") public val data: List<MachinePartDetailed>,
)
