/*
 * Carries the four string arguments of a start-maintenance dialog between a Bundle or
 * SavedStateHandle and a typed value. The to- methods write each property under a key equal to its
 * name. The from- methods read those same keys back. Every argument is required and non-null, with
 * no default, so a missing key or a null value raises IllegalArgumentException. A value built with
 * toBundle or toSavedStateHandle passes through the matching from- method to an equal instance.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DlgStartMaintenanceArgs(
  val templateId: String,
  val comment: String,
  val posNo: String,
  val machineInstanceId: String
) : NavArgs {
  /**
   * The keys written here are the ones fromBundle looks up, so renaming a key on only one side
   * breaks the round trip.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("templateId", this.templateId)
    result.putString("comment", this.comment)
    result.putString("posNo", this.posNo)
    result.putString("machineInstanceId", this.machineInstanceId)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can rebuild the args from a handle
   * created here.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("templateId", this.templateId)
    result.set("comment", this.comment)
    result.set("posNo", this.posNo)
    result.set("machineInstanceId", this.machineInstanceId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DlgStartMaintenanceArgs {
      // The class loader is set before any read, so unparcelling the bundle uses this app's
      // loader.
      bundle.setClassLoader(DlgStartMaintenanceArgs::class.java.classLoader)
      // Each argument is checked in two steps: an absent key and a key mapped to null fail with
      // different messages. For example, a bundle holding "templateId" mapped to null fails here,
      // before "comment" is examined.
      val __templateId : String?
      if (bundle.containsKey("templateId")) {
        __templateId = bundle.getString("templateId")
        if (__templateId == null) {
          throw IllegalArgumentException("Argument \"templateId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
      }
      // The checks run in the fixed order templateId, comment, posNo, machineInstanceId, so when
      // several are missing the exception names the first of them.
      val __comment : String?
      if (bundle.containsKey("comment")) {
        __comment = bundle.getString("comment")
        if (__comment == null) {
          throw IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
      }
      val __posNo : String?
      if (bundle.containsKey("posNo")) {
        __posNo = bundle.getString("posNo")
        if (__posNo == null) {
          throw IllegalArgumentException("Argument \"posNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"posNo\" is missing and does not have an android:defaultValue")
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
      // Each local has passed its null check, so it is smart-cast to the non-null String the
      // constructor requires.
      return DlgStartMaintenanceArgs(__templateId, __comment, __posNo, __machineInstanceId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DlgStartMaintenanceArgs {
      val __templateId : String?
      if (savedStateHandle.contains("templateId")) {
        // The handle's generic get infers String? from the declared local.
        __templateId = savedStateHandle["templateId"]
        if (__templateId == null) {
          throw IllegalArgumentException("Argument \"templateId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"templateId\" is missing and does not have an android:defaultValue")
      }
      val __comment : String?
      if (savedStateHandle.contains("comment")) {
        __comment = savedStateHandle["comment"]
        if (__comment == null) {
          throw IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
      }
      val __posNo : String?
      if (savedStateHandle.contains("posNo")) {
        __posNo = savedStateHandle["posNo"]
        if (__posNo == null) {
          throw IllegalArgumentException("Argument \"posNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"posNo\" is missing and does not have an android:defaultValue")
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
      // This is reached only when all four keys are present with non-null values.
      return DlgStartMaintenanceArgs(__templateId, __comment, __posNo, __machineInstanceId)
    }
  }
}
