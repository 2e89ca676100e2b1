/*
 * Maps the four ticket priority levels to identical upper-case JSON strings.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json

enum class MaintenanceTicketPriority {
	@Json(name = "CRITICAL")
	CRITICAL,
	@Json(name = "HIGH")
	HIGH,
	@Json(name = "MEDIUM")
	MEDIUM,
	@Json(name = "LOW")
	LOW
}
