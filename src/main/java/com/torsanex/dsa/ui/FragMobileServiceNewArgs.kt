/*
 * Carries one required, non-null instanceId navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the same "instanceId" key. Both factory methods throw
 * IllegalArgumentException when the key is absent or holds null, so every built instance holds a
 * real string.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragMobileServiceNewArgs(
  val instanceId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("instanceId", this.instanceId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("instanceId", this.instanceId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragMobileServiceNewArgs {
      // The bundle unpacks its values with this class's loader.
      bundle.setClassLoader(FragMobileServiceNewArgs::class.java.classLoader)
      val __instanceId : String?
      if (bundle.containsKey("instanceId")) {
        // A key that is present but holds null is rejected the same way as a key that is absent.
        __instanceId = bundle.getString("instanceId")
        if (__instanceId == null) {
          throw IllegalArgumentException("Argument \"instanceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"instanceId\" is missing and does not have an android:defaultValue")
      }
      return FragMobileServiceNewArgs(__instanceId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragMobileServiceNewArgs {
      val __instanceId : String?
      if (savedStateHandle.contains("instanceId")) {
        // The String? type of the variable fixes the type read from the handle; a value of another
        // type fails the cast here, not at the null check.
        __instanceId = savedStateHandle["instanceId"]
        if (__instanceId == null) {
          throw IllegalArgumentException("Argument \"instanceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"instanceId\" is missing and does not have an android:defaultValue")
      }
      return FragMobileServiceNewArgs(__instanceId)
    }
  }
}
