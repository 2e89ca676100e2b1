// Stands in for the com.alretia.kaiteki library (it cannot be had): written from its callers in this app.
package com.alretia.kaiteki.architecture

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController

/** Navigates the fragment's NavController to a destination or action. */
fun Fragment.navigate(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) = findNavController().navigate(resId, args, navOptions, navigatorExtras)

/** Pops the fragment's back stack; false when nothing was popped. */
fun Fragment.popBackStack(): Boolean = findNavController().popBackStack()
