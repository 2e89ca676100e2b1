/*
 * Packs an edit flag plus template and machine instance identifiers for a navigation destination,
 * under the keys "isEdit", "templateId" and "machineInstanceId". The to-methods store all three
 * values. The companion factories read them back in declaration order and throw
 * IllegalArgumentException at the first absent key; for the strings, a stored null also throws.
 * The Boolean is handled differently in each container.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BottomSheetRequestMaintenanceArgs(
  public val isEdit: Boolean,
  public val templateId: String,
  public val machineInstanceId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The flag is stored as a primitive boolean, so isEdit = false writes an explicit false that
    // fromBundle later finds by its key.
    result.putBoolean("isEdit", this.isEdit)
    result.putString("templateId", this.templateId)
    result.putString("machineInstanceId", this.machineInstanceId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isEdit", this.isEdit)
    result.set("templateId", this.templateId)
    result.set("machineInstanceId", this.machineInstanceId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BottomSheetRequestMaintenanceArgs {
      bundle.setClassLoader(BottomSheetRequestMaintenanceArgs::class.java.classLoader)
      val __isEdit : Boolean
      // Presence is tested by key because getBoolean returns false for an absent key, which would
      // look the same as a real false. A primitive cannot be null, so no null check follows.
      if (bundle.containsKey("isEdit")) {
        __isEdit = bundle.getBoolean("isEdit")
      } else {
        throw IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue")
      }
      // Strings need both checks, because a key can be present with a null value. For example,
      // putString("templateId", null) passes containsKey and then fails the null check.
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
      return BottomSheetRequestMaintenanceArgs(__isEdit, __templateId, __machineInstanceId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        BottomSheetRequestMaintenanceArgs {
      // The local is nullable because the handle's getter can return a stored null. That case is
      // rejected with a boolean-specific message, which the Bundle path has no counterpart for.
      val __isEdit : Boolean?
      if (savedStateHandle.contains("isEdit")) {
        __isEdit = savedStateHandle["isEdit"]
        if (__isEdit == null) {
          throw IllegalArgumentException("Argument \"isEdit\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue")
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
      // All three locals are non-null here, so smart casts let them satisfy the constructor's
      // non-nullable parameters.
      return BottomSheetRequestMaintenanceArgs(__isEdit, __templateId, __machineInstanceId)
    }
  }
}
