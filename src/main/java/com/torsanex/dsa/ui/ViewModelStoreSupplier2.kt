package com.torsanex.dsa.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Produces the ViewModelStore of the lazily resolved owner */
class ViewModelStoreSupplier2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Resolving the lazy delegate here can trigger creation of the owner on the first access.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
