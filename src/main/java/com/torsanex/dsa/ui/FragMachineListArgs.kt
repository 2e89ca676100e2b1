/*
 * Carries the single preselection argument of the machine list screen and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "preselection". Writing chooses Parcelable when
 * MachinePreselection implements it and Serializable otherwise, and throws
 * UnsupportedOperationException if it implements neither; reading applies the same class check.
 * Reading fails with IllegalArgumentException when the key is absent or holds null, since the
 * argument has no default.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsanex.dsa.model.MachinePreselection
import java.io.Serializable

public data class FragMachineListArgs(
  public val preselection: MachinePreselection
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Decided from the class, so the branch is fixed for all calls, and the cast to Parcelable or
    // Serializable cannot fail once its check has passed.
    if (Parcelable::class.java.isAssignableFrom(MachinePreselection::class.java)) {
      result.putParcelable("preselection", this.preselection as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MachinePreselection::class.java)) {
      result.putSerializable("preselection", this.preselection as Serializable)
    } else {
      throw UnsupportedOperationException(MachinePreselection::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same Parcelable-first order as toBundle, which keeps the two write paths consistent for
    // fromSavedStateHandle.
    if (Parcelable::class.java.isAssignableFrom(MachinePreselection::class.java)) {
      result.set("preselection", this.preselection as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MachinePreselection::class.java)) {
      result.set("preselection", this.preselection as Serializable)
    } else {
      throw UnsupportedOperationException(MachinePreselection::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragMachineListArgs {
      // Set before reading so that an unparcelled preselection resolves against this app's
      // classes.
      bundle.setClassLoader(FragMachineListArgs::class.java.classLoader)
      val __preselection : MachinePreselection?
      if (bundle.containsKey("preselection")) {
        if (Parcelable::class.java.isAssignableFrom(MachinePreselection::class.java) ||
            Serializable::class.java.isAssignableFrom(MachinePreselection::class.java)) {
          // Both storage kinds are read back by the same get call, so which one the writer used
          // does not matter here; a value of another type throws ClassCastException on the cast.
          __preselection = bundle.get("preselection") as MachinePreselection?
        } else {
          throw UnsupportedOperationException(MachinePreselection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__preselection == null) {
          throw IllegalArgumentException("Argument \"preselection\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"preselection\" is missing and does not have an android:defaultValue")
      }
      return FragMachineListArgs(__preselection)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragMachineListArgs {
      // Mirrors fromBundle, and uses contains to tell an absent key from a stored null, each with
      // its own message.
      val __preselection : MachinePreselection?
      if (savedStateHandle.contains("preselection")) {
        if (Parcelable::class.java.isAssignableFrom(MachinePreselection::class.java) ||
            Serializable::class.java.isAssignableFrom(MachinePreselection::class.java)) {
          __preselection = savedStateHandle["preselection"]
        } else {
          throw UnsupportedOperationException(MachinePreselection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__preselection == null) {
          throw IllegalArgumentException("Argument \"preselection\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"preselection\" is missing and does not have an android:defaultValue")
      }
      return FragMachineListArgs(__preselection)
    }
  }
}
