/*
 * Holds a paging flow together with its current PagingSource so callers can invalidate that source
 * to reload.
 */
package com.torsanex.dsa.utils

import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

class PagerInfo<T : Any> {
	lateinit var flow: Flow<PagingData<T>>
	var dataSource: PagingSource<*, T>? = null

	fun invalidate() {
		dataSource?.invalidate()
	}
}
