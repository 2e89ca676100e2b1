/*
 * Groups four optional values read or written as JSON: a machine instance id, a RepairType, a
 * comment and an image file reference, each null unless set.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class UpdateReapirRequestItemBody(
    @Json(name = "machineInstanceId")
    public val machineInstanceId: String? = null,

    @Json(name = "repairType")
    public val repairType: RepairType? = null,

    @Json(name = "comment")
    public val comment: String? = null,

    @Json(name = "imageFileRef")
    public val imageFileRef: String? = null
)
