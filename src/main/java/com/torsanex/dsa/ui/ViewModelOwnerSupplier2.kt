/*
 * Forwards each call to the producer, so the owner is fetched anew every time.
 */
package com.torsanex.dsa.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
