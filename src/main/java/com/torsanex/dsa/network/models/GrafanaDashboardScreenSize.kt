/*
 * Screen size values, serialized as the matching uppercase JSON strings.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.Json

enum class GrafanaDashboardScreenSize { @Json(name = "MOBILE") MOBILE, @Json(name = "TABLET")
    TABLET, @Json(name = "DESKTOP") DESKTOP; }
