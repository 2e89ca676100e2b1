/*
 * Rethrows a CancellationException held by a failed Result, otherwise returns the Result
 * unchanged.
 */
package com.torsanex.dsa.utils

import java.util.concurrent.CancellationException

@Suppress("NOTHING_TO_INLINE")
inline fun <A> Result<A>.throwIfCancelled() = also { r ->
    r.exceptionOrNull()?.let { throwable ->
        if (throwable is CancellationException) throw throwable
    }
}
