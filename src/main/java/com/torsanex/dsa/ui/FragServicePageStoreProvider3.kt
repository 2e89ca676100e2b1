/*
 * Returns the lazily held owner's ViewModelStore; invoking it resolves ownerDelegate if nothing
 * has done so yet.
 */
package com.torsanex.dsa.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragServicePageStoreProvider3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
