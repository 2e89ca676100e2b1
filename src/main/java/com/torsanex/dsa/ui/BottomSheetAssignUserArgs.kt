/*
 * Holds the machine instance and maintenance template identifiers passed to a navigation
 * destination, under the keys "machineInstanceId" and "maintenanceTemplateId". toBundle and
 * toSavedStateHandle write both strings. The companion factories read them back in declaration
 * order and throw IllegalArgumentException at the first key that is missing or holds null. Both
 * containers use identical keys, so either one can rebuild an equal instance.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BottomSheetAssignUserArgs(
  public val machineInstanceId: String,
  public val maintenanceTemplateId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("machineInstanceId", this.machineInstanceId)
    result.putString("maintenanceTemplateId", this.maintenanceTemplateId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("machineInstanceId", this.machineInstanceId)
    result.set("maintenanceTemplateId", this.maintenanceTemplateId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BottomSheetAssignUserArgs {
      // The loader is set first, so reads from a bundle restored from a parcel resolve classes
      // with this class's loader.
      bundle.setClassLoader(BottomSheetAssignUserArgs::class.java.classLoader)
      val __machineInstanceId : String?
      if (bundle.containsKey("machineInstanceId")) {
        __machineInstanceId = bundle.getString("machineInstanceId")
        if (__machineInstanceId == null) {
          throw IllegalArgumentException("Argument \"machineInstanceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"machineInstanceId\" is missing and does not have an android:defaultValue")
      }
      // This check runs only after the first argument has passed, so a bundle lacking both keys
      // reports machineInstanceId.
      val __maintenanceTemplateId : String?
      if (bundle.containsKey("maintenanceTemplateId")) {
        __maintenanceTemplateId = bundle.getString("maintenanceTemplateId")
        if (__maintenanceTemplateId == null) {
          throw IllegalArgumentException("Argument \"maintenanceTemplateId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"maintenanceTemplateId\" is missing and does not have an android:defaultValue")
      }
      return BottomSheetAssignUserArgs(__machineInstanceId, __maintenanceTemplateId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BottomSheetAssignUserArgs {
      // This factory repeats the fromBundle checks in the same order, without setting a class
      // loader. For example, a handle holding only maintenanceTemplateId fails on
      // machineInstanceId.
      val __machineInstanceId : String?
      if (savedStateHandle.contains("machineInstanceId")) {
        __machineInstanceId = savedStateHandle["machineInstanceId"]
        if (__machineInstanceId == null) {
          throw IllegalArgumentException("Argument \"machineInstanceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"machineInstanceId\" is missing and does not have an android:defaultValue")
      }
      val __maintenanceTemplateId : String?
      if (savedStateHandle.contains("maintenanceTemplateId")) {
        __maintenanceTemplateId = savedStateHandle["maintenanceTemplateId"]
        if (__maintenanceTemplateId == null) {
          throw IllegalArgumentException("Argument \"maintenanceTemplateId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"maintenanceTemplateId\" is missing and does not have an android:defaultValue")
      }
      // Both locals have passed their null checks here, so smart casts let them go into the
      // non-nullable constructor parameters.
      return BottomSheetAssignUserArgs(__machineInstanceId, __maintenanceTemplateId)
    }
  }
}
