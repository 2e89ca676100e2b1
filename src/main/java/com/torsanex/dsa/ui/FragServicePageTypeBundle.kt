/*
 * Stores the page type in a Bundle as a serializable value under the key "type".
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import com.torsanex.dsa.model.ServicePageType

private class FragServicePageTypeBundle(private val type: ServicePageType) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // Whoever reads the page type back must use this same key.
        bundle.putSerializable("type", type)
    }
}
