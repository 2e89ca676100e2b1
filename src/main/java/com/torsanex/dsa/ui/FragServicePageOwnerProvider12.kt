/*
 * Casts ownerProducer's result to ViewModelStoreOwner; null or any other type makes the cast
 * throw.
 */
package com.torsanex.dsa.ui

import androidx.lifecycle.ViewModelStoreOwner

class FragServicePageOwnerProvider12(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
