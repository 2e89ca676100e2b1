/*
 * Carries the machine instance id and title of the maintenance screen through a navigation Bundle
 * or a SavedStateHandle. The two writers store each field under its property name, and the two
 * readers look up exactly those keys, so renaming a key on one side breaks the other. The readers
 * check machineInstanceId before title and throw IllegalArgumentException at the first value that
 * is missing or null. The constructor takes machineInstanceId first, unlike
 * FragExecuteMaintenanceArgs, so positional calls must follow this order.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments for the maintenance screen; both are required and non-null.
 */
data class FragMaintenanceArgs(
  val machineInstanceId: String,
  val title: String
) : NavArgs {
  /**
   * Writes both strings under their property names; fromBundle on the result yields an equal
   * instance.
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
    fun fromBundle(bundle: Bundle): FragMaintenanceArgs {
      // The loader is set before the reads, as in the other argument classes.
      bundle.setClassLoader(FragMaintenanceArgs::class.java.classLoader)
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
      // The arguments are passed in constructor order, machineInstanceId then title, and both are
      // smart-cast to non-null by the checks above.
      return FragMaintenanceArgs(__machineInstanceId, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragMaintenanceArgs {
      // Follows the same key order and null rules as fromBundle, but against the handle.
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
      return FragMaintenanceArgs(__machineInstanceId, __title)
    }
  }
}
