/*
 * Maps a failed RetrofitResource to display text, and running or successful ones to null.
 */
package com.torsanex.dsa.utils

import com.alretia.kaiteki.retrofit.RetrofitResource

fun <A> RetrofitResource<A>.errorStr() = when (this) {
	is RetrofitResource.Error -> throwable.localizedMessage ?: "Error"
	is RetrofitResource.NoSuccess -> "Response Code $code"
	is RetrofitResource.Running -> null
	is RetrofitResource.Success -> null
}
