/*
 * Carries two optional counts and three optional lists of tickets and requests, each defaulting to
 * null so that a missing JSON key yields null; each @Json name matches its property name.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Badges(
  @Json(name = "shoppingCartItemCount")
  val shoppingCartItemCount: Int? = null,
  @Json(name = "repairRequestItemCount")
  val repairRequestItemCount: Int? = null,
  @Json(name = "assignedMaintenanceTickets")
  val assignedMaintenanceTickets: List<MaintenanceTicket>? = null,
  @Json(name = "uninspectedMaintenanceTickets")
  val uninspectedMaintenanceTickets: List<MaintenanceTicket>? = null,
  @Json(name = "controlRequests")
  val controlRequests: List<ControlRequest>? = null,
)
