/*
 * Supplies AcPhotoDraw with its dependencies through Hilt. The init block registers a listener
 * that calls inject. inject gets the component from componentManager, which builds a single
 * ActivityComponentManager on first use, and passes the subclass instance to
 * AcPhotoDraw_GeneratedInjector.
 */
package com.torsanex.dsa.ui

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alretia.kaiteki.baseui.ViewBindingActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.UnsafeCasts

/**
 * Base of @AndroidEntryPoint AcPhotoDraw, hand-written in the shape Hilt 2.48.1 generates: it builds
 * the activity component, injects once when the context is available and serves Hilt's view model
 * factory.
 */
abstract class Hilt_AcPhotoDraw<VB : ViewBinding>(
    bindingInflater: (LayoutInflater) -> VB
) : ViewBindingActivity<VB>(bindingInflater), GeneratedComponentManagerHolder {

    /**
     * Read without locking on the fast path; volatile makes a manager set on one thread visible to
     * the others.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Set before the injector call, so inject runs the injector at most once per instance.
     */
    private var injected = false

    init {
        // The listener fires inside ComponentActivity.onCreate, so the injected fields are set
        // before the subclass's code that follows super.onCreate.
        addOnContextAvailableListener { inject() }
    }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    protected open fun createComponentManager(): ActivityComponentManager = ActivityComponentManager(this)

    /**
     * Double-checked: when two threads both see null, the one that takes the lock second finds the
     * manager already stored and returns it.
     */
    final override fun componentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentManagerLock) {
            componentManager ?: createComponentManager().also { componentManager = it }
        }

    protected open fun inject() {
        if (!injected) {
            // The cast assumes this instance is an AcPhotoDraw, since the injector method accepts
            // only that type.
            injected = true
            (generatedComponent() as AcPhotoDraw_GeneratedInjector).injectAcPhotoDraw(UnsafeCasts.unsafeCast<AcPhotoDraw>(this))
        }
    }

    /**
     * Hilt's factory handles the view models it knows about and delegates the rest to the default
     * factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
