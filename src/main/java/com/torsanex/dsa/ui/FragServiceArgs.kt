/*
 * Converts the service screen's single navigation argument, preselection, between its typed form
 * and a Bundle or SavedStateHandle entry under the key "preselection". Readers fall back to
 * Machines when the key is absent, but throw IllegalArgumentException when the key is present with
 * a null value. FragService reads these args through navArgs and uses the ordinal of preselection
 * to choose its starting tab.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsanex.dsa.model.ServicePageType
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Defaults to Machines when no preselection is given, the same value both readers use for a
 * missing key.
 */
data class FragServiceArgs(
    val preselection: ServicePageType = ServicePageType.Machines,
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            // ServicePageType is an enum and so always Serializable, which means one of the two
            // branches stores the value; the Parcelable branch is chosen when both checks hold.
            if (Parcelable::class.java.isAssignableFrom(ServicePageType::class.java)) {
                putParcelable("preselection", this@FragServiceArgs.preselection as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ServicePageType::class.java)) {
                putSerializable("preselection", this@FragServiceArgs.preselection as Serializable)
            }
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            if (Parcelable::class.java.isAssignableFrom(ServicePageType::class.java)) {
                set("preselection", this@FragServiceArgs.preselection as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ServicePageType::class.java)) {
                set("preselection", this@FragServiceArgs.preselection as Serializable)
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragServiceArgs {
            // Setting the class loader lets the bundle resolve this app's classes when it
            // unparcels the stored value.
            bundle.classLoader = FragServiceArgs::class.java.classLoader
            val __preselection : ServicePageType?
            if (bundle.containsKey("preselection")) {
                if (Parcelable::class.java.isAssignableFrom(ServicePageType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServicePageType::class.java)) {
                    // The cast throws ClassCastException if the key holds a value of another type.
                    __preselection = bundle.get("preselection") as ServicePageType?
                } else {
                    throw UnsupportedOperationException(ServicePageType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present but null entry is rejected rather than defaulted, so
                // putSerializable("preselection", null) makes this throw.
                if (__preselection == null) {
                    throw IllegalArgumentException("Argument \"preselection\" is marked as non-null but was passed a null value.")
                }
            } else {
                __preselection = ServicePageType.Machines
            }
            return FragServiceArgs(__preselection)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragServiceArgs {
            val __preselection : ServicePageType?
            if (savedStateHandle.contains("preselection")) {
                if (Parcelable::class.java.isAssignableFrom(ServicePageType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServicePageType::class.java)) {
                    // Follows the same rules as fromBundle, but reads from the handle.
                    __preselection = savedStateHandle["preselection"]
                } else {
                    throw UnsupportedOperationException(ServicePageType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__preselection == null) {
                    throw IllegalArgumentException("Argument \"preselection\" is marked as non-null but was passed a null value")
                }
            } else {
                __preselection = ServicePageType.Machines
            }
            return FragServiceArgs(__preselection)
        }
    }
}
