package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A selectable answer option.
 *
 * @property id - identifier.
 * @property questionOption - question option definition.
 * @property selected - flag, showing if option was selected.
 */
@JsonClass(generateAdapter = true)
public data class MaintenanceAnswerOption(

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "questionOption")
    val questionOption: MaintenanceQuestionOption? = null,

    @Json(name = "selected")
    val selected: Boolean? = null,

    )
