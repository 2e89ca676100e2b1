/*
 * Returns the ServicePageType stored under key in the fragment's arguments, or defaultValue when
 * absent or of another type; requireArguments throws without arguments.
 */
package com.torsanex.dsa.ui

import android.os.Build
import androidx.fragment.app.Fragment
import com.torsanex.dsa.model.ServicePageType
import java.io.Serializable

class FragServicePageArgument(
    private val thisArgument: Fragment,
    private val key: String,
    private val defaultValue: Serializable
) : () -> Serializable {
    override fun invoke(): Serializable {
        val bundle = thisArgument.requireArguments()
        // API 33 onward uses the typed lookup; older releases cast the untyped result instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(key, ServicePageType::class.java)
        } else {
            bundle.getSerializable(key) as? ServicePageType
        } ?: defaultValue
    }
}
