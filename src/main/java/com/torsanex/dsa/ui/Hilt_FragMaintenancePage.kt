/*
 * Hooks FragMaintenancePage into a dependency-injection component. On attach, the host context is
 * wrapped once and the fragment is injected at most once per instance. The component manager is
 * built lazily under a lock and reached through generatedComponent(), which inject() casts to the
 * FragMaintenancePage injector. getContext() and onGetLayoutInflater() return wrapped contexts so
 * that lookups and inflated views can reach the component, and view models come from Hilt's
 * factory.
 */
package com.torsanex.dsa.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alretia.kaiteki.baseui.ViewBindingFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions
import dagger.hilt.internal.UnsafeCasts

/**
 * Base of @AndroidEntryPoint FragMaintenancePage,
 * hand-written in the shape Hilt 2.48.1 generates: it builds the fragment component, injects once
 * on attach, wraps context and inflater (ViewComponentManager.FragmentContextWrapper) and serves
 * Hilt's view model factory.
 */
abstract class Hilt_FragMaintenancePage<VB : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : ViewBindingFragment<VB>(bindingInflater), GeneratedComponentManagerHolder {

    private var componentContext: ContextWrapper? = null
    /**
     * Captured from the host context together with componentContext; while it is false,
     * getContext() returns null once the fragment has no host.
     */
    private var disableGetContextFix = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Flipped before the injector is called, so the other onAttach overload, or a later attach,
     * does not inject a second time.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Holds on the first attach, when the wrapper is still null, or when the cached wrapper
        // leads back to this very activity; any other activity throws, since the component would
        // stay bound to the first host.
        Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Example: a detached fragment with the flag false sees super.getContext() as null and
        // gets null, not the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    final override fun generatedComponent(): Any = componentManager().generatedComponent()

    protected open fun createComponentManager(): FragmentComponentManager = FragmentComponentManager(this)

    /**
     * Lock-free read of the volatile field first; only a miss takes the lock, and the second check
     * there keeps a single manager even when threads race.
     */
    final override fun componentManager(): FragmentComponentManager =
        componentManager ?: synchronized(componentManagerLock) {
            componentManager ?: createComponentManager().also { componentManager = it }
        }

    /**
     * Assumes this instance is a FragMaintenancePage; open so that a subclass can change how
     * injection happens.
     */
    protected open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as FragMaintenancePage_GeneratedInjector).injectFragMaintenancePage(UnsafeCasts.unsafeCast<FragMaintenancePage>(this))
        }
    }

    /**
     * Hilt's factory, which delegates to the superclass default for view models it does not know.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
