/*
 * Carries a submitted maintenance protocol: template, machine instance, answers and an optional
 * problem text that is null when omitted.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaintenanceProtocolPayload(
    @Json(name = "templateId") val templateId: String,
    @Json(name = "machineInstanceId") val machineInstanceId: String,
    @Json(name = "answers") val answers: List<MaintenanceAnswerPayload>,
    @Json(name = "problem") val problem: String? = null
)
