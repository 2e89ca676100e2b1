/*
 * Builds Pagers with a page size and initial load size of 20, and wraps them for ViewModels in a
 * PagerInfo whose flow is cached in viewModelScope.
 */
package com.torsanex.dsa.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn

const val PAGE_SIZE = 20

fun <Key : Any, Value : Any> defaultPager(pagingSourceFactory: () -> PagingSource<Key, Value>): Pager<Key, Value> {
	return Pager(
		config = PagingConfig(
			pageSize = PAGE_SIZE,
			initialLoadSize = PAGE_SIZE
		),
		pagingSourceFactory = pagingSourceFactory
	)
}

fun <Key : Any, Value : Any> ViewModel.pager(
	pagingSourceFactory: () -> PagingSource<Key, Value>
): PagerInfo<Value> {
	return PagerInfo<Value>().apply {
		flow = defaultPager {
			// Records each newly created source so that PagerInfo.invalidate reaches the current
			// one.
			pagingSourceFactory().also { ds -> dataSource = ds }
		}.flow.cachedIn(viewModelScope)
	}
}
