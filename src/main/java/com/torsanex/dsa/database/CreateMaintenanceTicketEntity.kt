/*
 * Holds an id plus optional priority, comment and template and machine references.
 */
package com.torsanex.dsa.database

data class CreateMaintenanceTicketEntity(
    val id: String,
    val priority: String?,
    val comment: String?,
    val maintenanceTemplateId: String?,
    val machineInstanceId: String?
)
