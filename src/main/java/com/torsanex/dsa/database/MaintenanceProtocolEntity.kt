/*
 * Holds one maintenance protocol record with inspection, authorship, PDF and rejection details.
 */
package com.torsanex.dsa.database

import java.time.OffsetDateTime

/**
 * Every field except id is nullable, so callers must handle absent values.
 */
data class MaintenanceProtocolEntity(
    val id: String,
    val templateName: String?,
    val inspectedAt: OffsetDateTime?,
    val inspectedBy: String?,
    val createdBy: String?,
    val pdfUrl: String?,
    val rejectionReason: String?,
    val machineInstanceId: String?,
    val hasProblem: Boolean?
)
