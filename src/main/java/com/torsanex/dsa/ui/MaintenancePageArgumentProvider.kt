/*
 * Reads a MaintenancePageType from the fragment's arguments under the given key, returning the
 * default when it is missing or has another type.
 */
package com.torsanex.dsa.ui

import android.os.Build
import androidx.fragment.app.Fragment
import com.torsanex.dsa.model.MaintenancePageType
import java.io.Serializable

class MaintenancePageArgumentProvider(
    private val fragment: Fragment,
    private val key: String,
    private val default: Serializable,
) : () -> Serializable {
    /**
     * requireArguments throws if the fragment has no arguments bundle.
     */
    override fun invoke(): Serializable = fragment.requireArguments().let {
        // API 33 adds the type-checked overload; older levels use the deprecated call with a safe
        // cast.
        if (Build.VERSION.SDK_INT >= 33)
            it.getSerializable(key, MaintenancePageType::class.java) ?: default
        else
            @Suppress("DEPRECATION")
            it.getSerializable(key) as? MaintenancePageType ?: default
    }
}
