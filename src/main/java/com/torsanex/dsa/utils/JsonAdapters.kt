/*
 * Lazily builds one null-safe Moshi adapter for Account from the shared ApiHolder moshi instance.
 */
package com.torsanex.dsa.utils

import com.torsanex.dsa.network.ApiHolder
import com.torsanex.dsa.network.models.Account
import com.torsanex.dsa.network.models.AccountJsonAdapter
import com.squareup.moshi.JsonAdapter

object JsonAdapters {
	val accountJsonAdapter: JsonAdapter<Account> by lazy {
		AccountJsonAdapter(ApiHolder.moshi).nullSafe()
	}
}
