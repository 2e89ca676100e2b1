/*
 * Writes maintenance questions, their options and the rows linking them, and reads questions back
 * with their options, either all questions for one template or one question by id. Every insert
 * replaces rows with equal keys, so reloading the same data overwrites it.
 */
package com.torsanex.dsa.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.torsanex.dsa.database.MaintenanceQuestionEntity
import com.torsanex.dsa.database.MaintenanceQuestionEntityWithOptions
import com.torsanex.dsa.database.MaintenanceQuestionOptionCrossRef
import com.torsanex.dsa.database.MaintenanceQuestionOptionEntity

@Dao
abstract class QuestionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertQuestions(questions: List<MaintenanceQuestionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertQuestionOptions(options: List<MaintenanceQuestionOptionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCrossRefs(refs: List<MaintenanceQuestionOptionCrossRef>)

    @Transaction
    @Query("select * from maintenance_question where maintenanceTemplateId = :maintenanceTemplateId")
    abstract suspend fun getQuestionsForTemplate(maintenanceTemplateId: String): List<MaintenanceQuestionEntityWithOptions>

    /**
     * Loads one question with its options in the same transaction.
     */
    @Transaction
    @Query("select * from maintenance_question where id = :questionId")
    abstract suspend fun getQuestionById(questionId: String): MaintenanceQuestionEntityWithOptions
}
