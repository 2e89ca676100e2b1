/*
 * Holds an email, the current password and a new password, sent together as one JSON object with
 * matching key names.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordPayload(

    @Json(name = "email")
    val email: String,

    @Json(name = "oldPassword")
    val oldPassword: String,

    @Json(name = "newPassword")
    val newPassword: String


)
