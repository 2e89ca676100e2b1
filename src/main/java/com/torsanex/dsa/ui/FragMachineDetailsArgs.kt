/*
 * Carries the five arguments of the machine details screen and converts them to and from a Bundle
 * or a SavedStateHandle, both keyed by the property names. toBundle pairs with fromBundle and
 * toSavedStateHandle with fromSavedStateHandle, and each reader expects exactly the keys its
 * writer puts. On reading, machineInstanceId, preselection, title and serialNo must be present and
 * non-null or an IllegalArgumentException is thrown. A missing isMobileMachine falls back to
 * false, matching the constructor default. preselection is stored as Parcelable when its class
 * implements that interface and as Serializable otherwise; a class implementing neither makes the
 * writers throw UnsupportedOperationException, as do the readers once the key is found.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.torsanex.dsa.model.MachinePreselection
import java.io.Serializable

/**
 * isMobileMachine is the only optional property; the other four have no default and must be passed
 * by every caller.
 */
public data class FragMachineDetailsArgs(
  public val machineInstanceId: String,
  public val preselection: MachinePreselection,
  public val title: String,
  public val serialNo: String,
  public val isMobileMachine: Boolean = false
) : NavArgs {
  /**
   * Writes every property under its own name, including isMobileMachine even when it is false, so
   * fromBundle never needs its default on this path.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("machineInstanceId", this.machineInstanceId)
    // The test is on the class, not the instance, so the branch taken is the same on every call,
    // and Parcelable wins when the class implements both interfaces. An enum class would take the
    // Serializable branch, since every Java enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(MachinePreselection::class.java)) {
      result.putParcelable("preselection", this.preselection as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MachinePreselection::class.java)) {
      result.putSerializable("preselection", this.preselection as Serializable)
    } else {
      throw UnsupportedOperationException(MachinePreselection::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("title", this.title)
    result.putBoolean("isMobileMachine", this.isMobileMachine)
    result.putString("serialNo", this.serialNo)
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-first choice as toBundle, so fromSavedStateHandle
   * can read back what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("machineInstanceId", this.machineInstanceId)
    if (Parcelable::class.java.isAssignableFrom(MachinePreselection::class.java)) {
      result.set("preselection", this.preselection as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MachinePreselection::class.java)) {
      result.set("preselection", this.preselection as Serializable)
    } else {
      throw UnsupportedOperationException(MachinePreselection::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("title", this.title)
    result.set("isMobileMachine", this.isMobileMachine)
    result.set("serialNo", this.serialNo)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FragMachineDetailsArgs {
      // Set before any read so that a Parcelable preselection can be rebuilt with this app's
      // classes rather than the framework's loader.
      bundle.setClassLoader(FragMachineDetailsArgs::class.java.classLoader)
      val __machineInstanceId : String?
      if (bundle.containsKey("machineInstanceId")) {
        __machineInstanceId = bundle.getString("machineInstanceId")
        if (__machineInstanceId == null) {
          throw IllegalArgumentException("Argument \"machineInstanceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"machineInstanceId\" is missing and does not have an android:defaultValue")
      }
      val __preselection : MachinePreselection?
      if (bundle.containsKey("preselection")) {
        if (Parcelable::class.java.isAssignableFrom(MachinePreselection::class.java) ||
            Serializable::class.java.isAssignableFrom(MachinePreselection::class.java)) {
          // The cast throws ClassCastException if the key holds an object of another type; a
          // stored null passes the cast and is rejected just below.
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
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __isMobileMachine : Boolean
      // getBoolean would already return false for a missing key, and the explicit branch keeps the
      // default equal to the constructor's false. A key holding a non-boolean value also reads as
      // false.
      if (bundle.containsKey("isMobileMachine")) {
        __isMobileMachine = bundle.getBoolean("isMobileMachine")
      } else {
        __isMobileMachine = false
      }
      val __serialNo : String?
      if (bundle.containsKey("serialNo")) {
        __serialNo = bundle.getString("serialNo")
        if (__serialNo == null) {
          throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
      }
      // The constructor order differs from the read order: serialNo is passed before
      // isMobileMachine.
      return FragMachineDetailsArgs(__machineInstanceId, __preselection, __title, __serialNo,
          __isMobileMachine)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragMachineDetailsArgs {
      // Mirrors fromBundle key by key but reads from the handle, where no class loader is set and
      // values are returned as they were stored.
      val __machineInstanceId : String?
      if (savedStateHandle.contains("machineInstanceId")) {
        __machineInstanceId = savedStateHandle["machineInstanceId"]
        if (__machineInstanceId == null) {
          throw IllegalArgumentException("Argument \"machineInstanceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"machineInstanceId\" is missing and does not have an android:defaultValue")
      }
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
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Nullable here, unlike in fromBundle, because the handle can hold an explicit null under
      // the key, which is rejected rather than replaced by the default.
      val __isMobileMachine : Boolean?
      if (savedStateHandle.contains("isMobileMachine")) {
        __isMobileMachine = savedStateHandle["isMobileMachine"]
        if (__isMobileMachine == null) {
          throw IllegalArgumentException("Argument \"isMobileMachine\" of type boolean does not support null values")
        }
      } else {
        __isMobileMachine = false
      }
      val __serialNo : String?
      if (savedStateHandle.contains("serialNo")) {
        __serialNo = savedStateHandle["serialNo"]
        if (__serialNo == null) {
          throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
      }
      return FragMachineDetailsArgs(__machineInstanceId, __preselection, __title, __serialNo,
          __isMobileMachine)
    }
  }
}
