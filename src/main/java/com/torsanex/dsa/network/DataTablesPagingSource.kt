/*
 * Loads forward-only pages from a remote table keyed by item offset: a subclass makes the call and
 * extracts items, load derives the next offset, pads quick loads to a minimum duration and turns
 * failures and unsuccessful codes into error results.
 */
package com.torsanex.dsa.network

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.random.Random
import kotlinx.coroutines.delay
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import retrofit2.Response

/**
 * Pages through a remote `DataTable`: [R] is the response body type, [T] the type of the loaded items.
 */
abstract class DataTablesPagingSource< R: Any, T: Any> : PagingSource<Long, T>() {

    /**
     * Each call gets a fresh random draw value; start is the offset of the first item and length
     * the page size.
     */
    abstract suspend fun makeCall(draw:Int, length:Int, start:Long): Response<R>
    abstract suspend fun R.extractData(): List<T>?
    open suspend fun postProcessData(responseBody: R?, data:List<T>): List<T> = data

    /**
     * Null makes every refresh start again from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Long, T>): Long? = null

    open val minLoadingTimeMs = 200


    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, T> {
        return try {
            val start = params.key ?: 0L
            val length = params.loadSize
            val loadingStart = System.currentTimeMillis()
            val targetTime = loadingStart + minLoadingTimeMs
            val response = makeCall(Random.nextInt(),length, start)
            if(response.isSuccessful) {
                val responseBody = response.body()
                val data: List<T> = responseBody?.let { body ->
                    body.extractData()
                } ?: emptyList()
                // A full page means more may follow: with start 40 and length 20, 20 items give
                // next key 60, while 15 items end paging.
                val next = if(data.size >= length) {
                    start + data.size
                } else {
                    null
                }
                val timeLeft = (targetTime - System.currentTimeMillis())
                if(timeLeft>10L) {   // waits of 10ms or less are skipped
                    delay(timeLeft)  // use delay instead of sleep to avoid blocking
                }
                // The body passed on may be null when a successful response carried no body.
                LoadResult.Page(postProcessData(responseBody, data), prevKey = null, nextKey = next)
            } else {
                LoadResult.Error(IllegalStateException("Response code was ${response.code()}"))
            }
        } catch (e: Exception) {
            logcat(LogPriority.DEBUG) { e.asLog() }
            LoadResult.Error(e)
        }
    }
}
