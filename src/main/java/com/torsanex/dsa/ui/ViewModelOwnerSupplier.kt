/*
 * Passes every call to the wrapped producer and returns whatever owner it yields at that moment.
 */
package com.torsanex.dsa.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
