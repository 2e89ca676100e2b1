/*
 * Hands back the same fragment it was built with on every call.
 */
package com.torsanex.dsa.ui

import androidx.fragment.app.Fragment

class FragmentOwnerSupplier(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
