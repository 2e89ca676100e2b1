/*
 * Carries the three string arguments of the execute-maintenance screen through a navigation Bundle
 * or a SavedStateHandle. toBundle and toSavedStateHandle write each field under a key equal to its
 * property name, and fromBundle and fromSavedStateHandle read those same keys back, so the key
 * strings must stay identical on both sides. Each reader checks title, then templateId, then
 * machineInstanceId, and throws IllegalArgumentException at the first one that is absent or stored
 * as null; no field has a default.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments for the execute-maintenance screen; all three are required and non-null.
 */
data class FragExecuteMaintenanceArgs(
  val title: String,
  val templateId: String,
  val machineInstanceId: String
) : NavArgs {
  /**
   * Each field goes under its own property name, so fromBundle on the result rebuilds an instance
   * equal to this one, because data class equality compares the three strings.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("templateId", this.templateId)
    result.putString("machineInstanceId", this.machineInstanceId)
    return result
  }

  /**
   * Builds a fresh handle with the same three keys as toBundle, in the form fromSavedStateHandle
   * reads back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["title"] = this.title
    result["templateId"] = this.templateId
    result["machineInstanceId"] = this.machineInstanceId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragExecuteMaintenanceArgs {
      // The loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(FragExecuteMaintenanceArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __templateId : String?
      if (bundle.containsKey("templateId")) {
        __templateId = bundle.getString("templateId")
        if (__templateId == null) {
          throw IllegalArgumentException("Argument \"templateId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
      }
      val __machineInstanceId : String?
      if (bundle.containsKey("machineInstanceId")) {
        __machineInstanceId = bundle.getString("machineInstanceId")
        if (__machineInstanceId == null) {
          throw IllegalArgumentException("Argument \"machineInstanceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"machineInstanceId\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only after all three checks pass, so each local is smart-cast to a
      // non-null String here.
      return FragExecuteMaintenanceArgs(__title, __templateId, __machineInstanceId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragExecuteMaintenanceArgs {
      // Uses the same keys, order and null rules as fromBundle, but reads from the handle. A key
      // that is present with a null value still fails.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __templateId : String?
      if (savedStateHandle.contains("templateId")) {
        __templateId = savedStateHandle["templateId"]
        if (__templateId == null) {
          throw IllegalArgumentException("Argument \"templateId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
      }
      val __machineInstanceId : String?
      if (savedStateHandle.contains("machineInstanceId")) {
        __machineInstanceId = savedStateHandle["machineInstanceId"]
        if (__machineInstanceId == null) {
          throw IllegalArgumentException("Argument \"machineInstanceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"machineInstanceId\" is missing and does not have an android:defaultValue")
      }
      return FragExecuteMaintenanceArgs(__title, __templateId, __machineInstanceId)
    }
  }
}
