/*
 * Carries the instanceId and title arguments of the machine service screen and converts them to
 * and from a Bundle or a SavedStateHandle keyed by the property names. Both are plain strings, so
 * no Parcelable or Serializable check is needed. Each reader throws IllegalArgumentException when
 * a key is missing or holds null, because neither argument has a default.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class FragMachineServiceArgs(
  public val instanceId: String,
  public val title: String
) : NavArgs {
  /**
   * Writes both keys on every call, so calling fromBundle on the result never reaches its
   * missing-key errors.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("instanceId", this.instanceId)
    result.putString("title", this.title)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("instanceId", this.instanceId)
    result.set("title", this.title)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragMachineServiceArgs {
      bundle.setClassLoader(FragMachineServiceArgs::class.java.classLoader)
      val __instanceId : String?
      if (bundle.containsKey("instanceId")) {
        __instanceId = bundle.getString("instanceId")
        if (__instanceId == null) {
          throw IllegalArgumentException("Argument \"instanceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"instanceId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null here, since every null path above has already thrown.
      return FragMachineServiceArgs(__instanceId, __title)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragMachineServiceArgs {
      val __instanceId : String?
      if (savedStateHandle.contains("instanceId")) {
        __instanceId = savedStateHandle["instanceId"]
        if (__instanceId == null) {
          throw IllegalArgumentException("Argument \"instanceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"instanceId\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return FragMachineServiceArgs(__instanceId, __title)
    }
  }
}
