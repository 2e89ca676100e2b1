// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki.retrofit

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The outcome of a Retrofit call. */
sealed class RetrofitResource<out T> {

    /** A 2xx response; [data] is its body. */
    data class Success<out T>(val data: T?) : RetrofitResource<T>()

    /** A non-2xx response with its status [code] and error body. */
    data class NoSuccess<out T>(val code: Int, val errorBody: String?) : RetrofitResource<T>()

    /** The call threw (no connection, unreadable payload, ...). */
    data class Error<out T>(val throwable: Throwable) : RetrofitResource<T>()

    /** Not finished yet. */
    sealed class Running<out T> : RetrofitResource<T>()

    object Loading : Running<Nothing>() {
        override fun toString() = "Loading"
    }

    val dataOrNull: T? get() = (this as? Success<T>)?.data

    /** Runs [block] on a success; returns this resource. */
    inline fun onSuccess(block: (Success<T>) -> Unit): RetrofitResource<T> {
        if (this is Success) block(this)
        return this
    }
}

/** Runs [block] and turns its response, or what it threw, into a [RetrofitResource]. */
suspend fun <T> retrofitCall(block: suspend () -> Response<T>): RetrofitResource<T> =
    try {
        block().toResource()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        RetrofitResource.Error(e)
    }

private fun <T> Response<T>.toResource(): RetrofitResource<T> =
    if (isSuccessful) RetrofitResource.Success(body())
    else RetrofitResource.NoSuccess(code(), errorBody()?.use { it.string() })

/** Runs [block] in this scope once collected: [RetrofitResource.Loading] first, then the result. */
fun <T> CoroutineScope.retrofitFlow(block: suspend () -> Response<T>): StateFlow<RetrofitResource<T>> =
    flow { emit(retrofitCall(block)) }.stateIn(this, SharingStarted.Lazily, RetrofitResource.Loading)

/** A call whose successful body (null when empty) is passed through [transform]. */
fun <T, R> Call<T>.map(transform: (T?) -> R): Call<R> = MappedCall(this, transform)

private class MappedCall<T, R>(private val delegate: Call<T>, private val transform: (T?) -> R) : Call<R> {

    private fun Response<T>.mapped(): Response<R> =
        if (isSuccessful) Response.success(transform(body()), raw())
        else Response.error(errorBody() ?: "".toResponseBody(), raw())

    override fun execute(): Response<R> = delegate.execute().mapped()

    override fun enqueue(callback: Callback<R>) = delegate.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val mapped = try {
                response.mapped()
            } catch (e: Throwable) {
                callback.onFailure(this@MappedCall, e)
                return
            }
            callback.onResponse(this@MappedCall, mapped)
        }

        override fun onFailure(call: Call<T>, t: Throwable) = callback.onFailure(this@MappedCall, t)
    })

    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun clone(): Call<R> = MappedCall(delegate.clone(), transform)
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
