/*
 * One page of contact persons as JSON: a draw counter, total and filtered record counts, optional
 * error text defaulting to null, and the page's entries.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactPersonsPaginated(
  @Json(name = "draw") val draw: Long,
  @Json(name = "recordsTotal") val recordsTotal: Long,
  @Json(name = "recordsFiltered") val recordsFiltered: Long,
  @Json(name = "error") val error: String? = null,
  @Json(name = "data") val data: List<ContactPerson>
)
