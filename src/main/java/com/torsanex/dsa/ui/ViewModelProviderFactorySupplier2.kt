/*
 * Packs the factory choice into a no-argument function, so the owner is resolved only when the
 * function is invoked.
 */
package com.torsanex.dsa.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Provides the owner's default ViewModelProvider.Factory, falling back to the fragment's */
class ViewModelProviderFactorySupplier2(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value forces the lazy owner on the first call. The safe cast yields
     * null for an owner without a default factory, and the elvis then picks the fragment's
     * factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
