/*
 * Holds app-wide constant values, here one fixed token URL.
 */
package com.torsanex.dsa

object Config {
    const val GRAFANA_COOKIE_URL = "https://grafana.dashboard.example/tenant/auth/accessToken"
}
