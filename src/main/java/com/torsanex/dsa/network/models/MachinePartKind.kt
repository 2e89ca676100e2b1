/*
 * Lists two part kinds, each serialized under its own constant name.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json

public enum class MachinePartKind {
  @Json(name = "SPARE_PART")
  SPARE_PART,
  @Json(name = "WEARING_PART")
  WEARING_PART,
}
