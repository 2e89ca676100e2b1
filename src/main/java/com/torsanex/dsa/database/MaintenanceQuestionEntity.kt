/*
 * Describes one question of a maintenance template, linked by maintenanceTemplateId.
 */
package com.torsanex.dsa.database

/**
 * All fields are non-null, and position is an unchecked Int.
 */
data class MaintenanceQuestionEntity(
    val id: String,
    val text: String,
    val maintenanceTemplateId: String,
    val commentRequired: Boolean,
    val imageRequired: Boolean,
    val type: MaintenanceQuestionType,
    val position: Int
)
