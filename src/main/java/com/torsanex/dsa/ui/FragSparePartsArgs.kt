/*
 * Carries two required string navigation arguments, machineInstanceId and title, and converts them
 * to and from a Bundle or a SavedStateHandle under those same key names. The to-methods write both
 * keys; the from-methods read them back and reject a missing key or a null value with
 * IllegalArgumentException, so a renamed key must change in all four methods.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragSparePartsArgs(
  val machineInstanceId: String,
  val title: String
) : NavArgs {
  /**
   * Example: args ("m7", "Pump") yields a bundle with machineInstanceId=m7 and title=Pump, which
   * fromBundle turns back into an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("machineInstanceId", this.machineInstanceId)
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["machineInstanceId"] = this.machineInstanceId
    result["title"] = this.title
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragSparePartsArgs {
      // Sets the loader the bundle uses when unparceling its contents, before any value is read.
      bundle.setClassLoader(FragSparePartsArgs::class.java.classLoader)
      val __machineInstanceId : String?
      if (bundle.containsKey("machineInstanceId")) {
        __machineInstanceId = bundle.getString("machineInstanceId")
        if (__machineInstanceId == null) {
          throw IllegalArgumentException("Argument \"machineInstanceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"machineInstanceId\" is missing and does not have an android:defaultValue")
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
      // Both values were checked non-null above, so smart casts let them pass to the non-null
      // constructor parameters.
      return FragSparePartsArgs(__machineInstanceId, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragSparePartsArgs {
      val __machineInstanceId : String?
      if (savedStateHandle.contains("machineInstanceId")) {
        __machineInstanceId = savedStateHandle["machineInstanceId"]
        if (__machineInstanceId == null) {
          throw IllegalArgumentException("Argument \"machineInstanceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"machineInstanceId\" is missing and does not have an android:defaultValue")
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
      return FragSparePartsArgs(__machineInstanceId, __title)
    }
  }
}
