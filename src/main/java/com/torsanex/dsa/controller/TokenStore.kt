/*
 * Keeps an access token and a refresh token in private shared preferences and, once init has run,
 * mirrors the stored access token into ApiAuthInterceptor. Writes go only through saveTokenSet and
 * clearTokenSet, and the collector in init reacts to the stored value rather than to those calls.
 */
package com.torsanex.dsa.controller

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import com.torsanex.dsa.network.ApiAuthInterceptor
import com.alretia.kaiteki.architecture.stringFlow
import com.alretia.kaiteki.stringField
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.collectLatest
import logcat.LogPriority
import logcat.logcat

@Singleton
class TokenStore @Inject constructor(context: Application) {

    private val prefs by lazy { context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE) }

    var token by prefs.stringField(KEY_TOKEN)
        private set
    var refreshToken by prefs.stringField(KEY_REFRESH_TOKEN)
        private set

    // Keeps the auth interceptor in sync with the stored token
    fun init() {
        // Runs in the process-wide lifecycle scope, so the collector lasts as long as the process.
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launchWhenCreated {
            // collectLatest drops an unfinished handler when a newer value arrives.
            prefs.stringFlow(KEY_TOKEN).collectLatest {
                logcat(LogPriority.DEBUG) { "update token: " + if (it != null) "set" else "cleared" }
                if (it != null)
                    ApiAuthInterceptor.setTokenAuth(it)
                else
                    ApiAuthInterceptor.clearTokenAuth()
            }
        }
    }

    fun saveTokenSet(token: String, refreshToken: String) {
        this.token = token
        this.refreshToken = refreshToken
    }

    fun clearTokenSet() {
        // Nulling the token lets the init collector call clearTokenAuth.
        token = null
        refreshToken = null
    }

    companion object {
        private const val PREF_NAME = "tokenstore.prefs"
        private const val KEY_TOKEN = "key.token"
        private const val KEY_REFRESH_TOKEN = "key.refresh.token"
    }
}
