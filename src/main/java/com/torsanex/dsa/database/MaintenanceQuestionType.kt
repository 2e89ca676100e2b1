/*
 * Lists the three kinds of maintenance question: single choice, multiple choice or free text.
 */
package com.torsanex.dsa.database

enum class MaintenanceQuestionType {
    SingleChoice,
    MultipleChoice,
    TextInput
}
