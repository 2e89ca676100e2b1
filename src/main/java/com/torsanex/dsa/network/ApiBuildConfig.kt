/*
 * Holds constant API metadata: title, version, and generation time as a number and as formatted
 * text; the description repeats the title.
 */
package com.torsanex.dsa.network

object ApiBuildConfig {
    const val API_TITLE = "Eggersmann DSA API"
    const val API_VERSION = "2.1.1"
    const val GEN_TIMESTAMP = 1715009666L
    const val GEN_FORMATTED = "Mon, 6 May 2024 17:34:26 +0200"
    val API_DESCRIPTION: String =  API_TITLE
}
