/*
 * Carries one video URL argument for a navigation destination, stored under the key "videoUrl" in
 * either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the field, and the
 * companion factories read it back, throwing IllegalArgumentException when the key is absent or
 * holds null. Because both containers use the same key, an instance comes back equal after a round
 * trip through either one.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AcVideoPlayerArgs(
  public val videoUrl: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("videoUrl", this.videoUrl)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("videoUrl", this.videoUrl)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AcVideoPlayerArgs {
      // The class loader is set before any read, so values unparcelled from this bundle are
      // resolved with this class's loader.
      bundle.setClassLoader(AcVideoPlayerArgs::class.java.classLoader)
      val __videoUrl : String?
      if (bundle.containsKey("videoUrl")) {
        __videoUrl = bundle.getString("videoUrl")
        if (__videoUrl == null) {
          throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
      }
      return AcVideoPlayerArgs(__videoUrl)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AcVideoPlayerArgs {
      // This path has no class loader step; otherwise it applies the same key test and the same
      // null test as fromBundle.
      val __videoUrl : String?
      if (savedStateHandle.contains("videoUrl")) {
        __videoUrl = savedStateHandle["videoUrl"]
        if (__videoUrl == null) {
          throw IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue")
      }
      return AcVideoPlayerArgs(__videoUrl)
    }
  }
}
