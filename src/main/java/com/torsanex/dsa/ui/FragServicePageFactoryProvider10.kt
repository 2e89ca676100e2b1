/*
 * Picks the ViewModelProvider.Factory from the lazily resolved owner, falling back to the
 * fragment's own default factory.
 */
package com.torsanex.dsa.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragServicePageFactoryProvider10(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Only owners implementing HasDefaultViewModelProviderFactory contribute; any other owner maps
     * to null, so the elvis selects thisViewModels' factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            else null
        } ?: thisViewModels.defaultViewModelProviderFactory
}
