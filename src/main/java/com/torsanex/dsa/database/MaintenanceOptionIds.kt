/*
 * Bundles a template id and a machine instance id into one comparable value.
 */
package com.torsanex.dsa.database

data class MaintenanceOptionIds(
    val maintenanceTemplateId: String,
    val machineInstanceId: String
)
