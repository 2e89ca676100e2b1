/*
 * Returns the same fragment it was constructed with on every invocation.
 */
package com.torsanex.dsa.ui

import androidx.fragment.app.Fragment

class FragServicePageFragmentProvider6(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
