/*
 * Carries the two required string values, url and accessToken, for the performance monitoring
 * destination. It converts them to a Bundle or a SavedStateHandle, and back, under the same keys.
 * Both read paths throw IllegalArgumentException when a key is missing or holds null, so a round
 * trip only works when both values were written.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FragPerformanceMonitoringArgs(
  val url: String,
  val accessToken: String
) : NavArgs {
  /**
   * Writes both values under "url" and "accessToken", the exact keys fromBundle and
   * fromSavedStateHandle look up; renaming a key on one side only makes the read side throw.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("accessToken", this.accessToken)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("accessToken", this.accessToken)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragPerformanceMonitoringArgs {
      // The class loader is set before any value is read, so the bundle's contents unparcel with
      // this class's loader.
      bundle.setClassLoader(FragPerformanceMonitoringArgs::class.java.classLoader)
      // Each key is checked in two steps, and a missing key and a present-but-null value get
      // different messages; for example, a bundle with "url" mapped to null fails at the null
      // check, not the missing-key branch.
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // accessToken is only checked once url has passed, so when both are missing the error names
      // url.
      val __accessToken : String?
      if (bundle.containsKey("accessToken")) {
        __accessToken = bundle.getString("accessToken")
        if (__accessToken == null) {
          throw IllegalArgumentException("Argument \"accessToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue")
      }
      return FragPerformanceMonitoringArgs(__url, __accessToken)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragPerformanceMonitoringArgs {
      // Applies the same rules as fromBundle but reads from the handle; only the trailing period
      // of the null messages differs.
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __accessToken : String?
      if (savedStateHandle.contains("accessToken")) {
        __accessToken = savedStateHandle["accessToken"]
        if (__accessToken == null) {
          throw IllegalArgumentException("Argument \"accessToken\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue")
      }
      return FragPerformanceMonitoringArgs(__url, __accessToken)
    }
  }
}
