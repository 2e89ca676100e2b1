/*
 * Holds the one required preselection argument of the support screen and moves it into and out of
 * a Bundle or a SavedStateHandle under the key "preselection". The writers store it as Parcelable
 * or Serializable, choosing by which interface the SupportPreselection class implements. The
 * readers apply the same class check and cast the stored value back. Both readers reject a missing
 * key or a null value with IllegalArgumentException. All four methods throw
 * UnsupportedOperationException when the class implements neither interface.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsanex.dsa.model.SupportPreselection
import java.io.Serializable

/** Arguments. */
public data class FragSupportArgs(
  public val preselection: SupportPreselection
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the instance, and Parcelable is tested first, so a type
    // implementing both interfaces is always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SupportPreselection::class.java)) {
      result.putParcelable("preselection", this.preselection as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SupportPreselection::class.java)) {
      result.putSerializable("preselection", this.preselection as Serializable)
    } else {
      throw UnsupportedOperationException(SupportPreselection::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key, so fromSavedStateHandle can read the result back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SupportPreselection::class.java)) {
      result.set("preselection", this.preselection as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SupportPreselection::class.java)) {
      result.set("preselection", this.preselection as Serializable)
    } else {
      throw UnsupportedOperationException(SupportPreselection::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragSupportArgs {
      // Points the bundle at the app's class loader so that a stored Parcelable of an app class
      // can be unmarshalled when it is read.
      bundle.setClassLoader(FragSupportArgs::class.java.getClassLoader())
      val __preselection : SupportPreselection?
      if (bundle.containsKey("preselection")) {
        if (Parcelable::class.java.isAssignableFrom(SupportPreselection::class.java) ||
            Serializable::class.java.isAssignableFrom(SupportPreselection::class.java)) {
          // The cast is to a nullable type so an explicit null stored under the key passes here
          // and is rejected by the check below.
          __preselection = bundle.get("preselection") as SupportPreselection?
        } else {
          throw UnsupportedOperationException(SupportPreselection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__preselection == null) {
          throw IllegalArgumentException("Argument \"preselection\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a bundle without the key cannot produce arguments.
        throw IllegalArgumentException("Required argument \"preselection\" is missing and does not have an android:defaultValue")
      }
      return FragSupportArgs(__preselection)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragSupportArgs {
      val __preselection : SupportPreselection?
      if (savedStateHandle.contains("preselection")) {
        if (Parcelable::class.java.isAssignableFrom(SupportPreselection::class.java) ||
            Serializable::class.java.isAssignableFrom(SupportPreselection::class.java)) {
          __preselection = savedStateHandle.get<SupportPreselection?>("preselection")
        } else {
          throw UnsupportedOperationException(SupportPreselection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__preselection == null) {
          throw IllegalArgumentException("Argument \"preselection\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"preselection\" is missing and does not have an android:defaultValue")
      }
      return FragSupportArgs(__preselection)
    }
  }
}
