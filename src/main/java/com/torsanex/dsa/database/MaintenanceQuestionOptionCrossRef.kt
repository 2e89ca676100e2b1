/*
 * Links one question to one option, and the composite key allows each pair only once.
 */
package com.torsanex.dsa.database

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * optionId has its own index because the composite key's index only helps lookups that start from
 * questionId.
 */
@Entity(primaryKeys = ["questionId", "optionId"])
data class MaintenanceQuestionOptionCrossRef(
    val questionId: String,
    @ColumnInfo(index = true)
    val optionId: String
)
