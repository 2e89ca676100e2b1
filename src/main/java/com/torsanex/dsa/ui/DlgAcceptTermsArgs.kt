/*
 * Holds the two required string arguments for the accept-terms dialog and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "token" and "refreshToken". The to-methods
 * write both keys, and the companion's from-methods read the same keys back. A round trip through
 * either container rebuilds an equal instance, while a missing key or a null value makes the
 * from-methods throw IllegalArgumentException.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DlgAcceptTermsArgs(
  val token: String,
  val refreshToken: String
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("token", this.token)
    __result.putString("refreshToken", this.refreshToken)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("token", this.token)
    __result.set("refreshToken", this.refreshToken)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DlgAcceptTermsArgs {
      // The class loader is set before any read so that the Bundle unpacks its contents with this
      // class's loader.
      bundle.setClassLoader(DlgAcceptTermsArgs::class.java.classLoader)
      val __token : String?
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token")
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      val __refreshToken : String?
      if (bundle.containsKey("refreshToken")) {
        __refreshToken = bundle.getString("refreshToken")
        if (__refreshToken == null) {
          throw IllegalArgumentException("Argument \"refreshToken\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"refreshToken\" is missing and does not have an android:defaultValue")
      }
      // Both checks have passed here, so each nullable local holds a non-null String.
      return DlgAcceptTermsArgs(__token, __refreshToken)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DlgAcceptTermsArgs {
      // This mirrors fromBundle key by key, so the two readers stay in sync only if both are
      // changed together.
      val __token : String?
      if (savedStateHandle.contains("token")) {
        __token = savedStateHandle["token"]
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      val __refreshToken : String?
      if (savedStateHandle.contains("refreshToken")) {
        __refreshToken = savedStateHandle["refreshToken"]
        if (__refreshToken == null) {
          throw IllegalArgumentException("Argument \"refreshToken\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"refreshToken\" is missing and does not have an android:defaultValue")
      }
      return DlgAcceptTermsArgs(__token, __refreshToken)
    }
  }
}
