/*
 * Sort directions, serialized by Moshi as the strings asc and desc.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json

enum class PaginationParamOrderDir {
  @Json(name = "asc") ASC,
  @Json(name = "desc") DESC,
}
