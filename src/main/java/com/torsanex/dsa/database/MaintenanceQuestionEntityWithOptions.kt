/*
 * Loads a maintenance question with all its answer options, joined many-to-many through the
 * question/option cross-reference table.
 */
package com.torsanex.dsa.database

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room fills options by matching the question's id to questionId, then each optionId to an
 * option's id.
 */
data class MaintenanceQuestionEntityWithOptions(
    @Embedded val question: MaintenanceQuestionEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = MaintenanceQuestionOptionCrossRef::class,
            parentColumn = "questionId",
            entityColumn = "optionId"
        )
    )
    val options: List<MaintenanceQuestionOptionEntity>
)
