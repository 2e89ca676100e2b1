/*
 * Application entry point that Hilt builds. It registers the crash collector as early as possible,
 * turns on verbose logcat logging for debuggable builds, and then runs the injected initializer
 * once injection is done.
 */
package com.torsanex.dsa

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.chuckerteam.chucker.api.Chucker
import com.chuckerteam.chucker.api.ChuckerCollector
import com.torsanex.dsa.controller.Initializer
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import logcat.AndroidLogcatLogger
import logcat.LogPriority

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var initializer: Initializer

    @SuppressLint("VisibleForTests")
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // This runs in attachBaseContext, before onCreate, so a crash during the rest of startup
        // is still recorded.
        Chucker.registerDefaultCrashHandler(
            ChuckerCollector(this, false)
        )
    }

    override fun onCreate() {
        super.onCreate()

        AndroidLogcatLogger.installOnDebuggableApp(this, LogPriority.VERBOSE)

        initializer.init()
    }

    companion object {
        /**
         * Returns true only while the process lifecycle is RESUMED. The STARTED and CREATED states
         * both give false.
         */
        fun isForeground(): Boolean = ProcessLifecycleOwner.get().lifecycle.currentState
            .isAtLeast(Lifecycle.State.RESUMED)
    }

}
