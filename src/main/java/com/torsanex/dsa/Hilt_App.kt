/*
 * Owns the Hilt singleton component and injects App's members at startup. The component is built
 * by ApplicationComponentManager from the builder lambda. hiltInternalInject reaches that
 * component through generatedComponent before the platform's own onCreate work runs.
 */
package com.torsanex.dsa

import android.app.Application
import androidx.annotation.CallSuper
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Base of @HiltAndroidApp App, hand-written in the shape Hilt 2.48.1 generates: it holds the
 * singleton component built by DaggerApp_HiltComponents_SingletonC and injects App once in onCreate.
 */
abstract class Hilt_App : Application(), GeneratedComponentManagerHolder {

    private var injected = false

    /**
     * The manager builds the component on first use, seeding ApplicationContextModule with this
     * Application.
     */
    private val componentManager = ApplicationComponentManager {
        DaggerApp_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this@Hilt_App))
            .build()
    }

    final override fun componentManager(): ApplicationComponentManager = componentManager

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    @CallSuper
    override fun onCreate() {
        // Injection comes before super.onCreate, so fields are already set when App's code after
        // its own super call runs.
        hiltInternalInject()
        super.onCreate()
    }

    protected open fun hiltInternalInject() {
        if (!injected) {
            injected = true
            (generatedComponent() as App_GeneratedInjector).injectApp(UnsafeCasts.unsafeCast<App>(this))
        }
    }
}
