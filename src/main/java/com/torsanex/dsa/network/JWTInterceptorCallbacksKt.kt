@file:JvmName("JWTInterceptorCallbacksKt")

package com.torsanex.dsa.network

import okhttp3.Request

/** If the request needs authentication */
internal fun Request.getNeedsAuth(): Boolean = headers("X-OpenAPI-Auth-Name").contains("TokenAuth")
