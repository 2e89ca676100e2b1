/*
 * Holds the single email argument of a navigation destination and converts it to and from a Bundle
 * or a SavedStateHandle under the key "email". Both from* factories require the key to be present
 * with a non-null value and throw IllegalArgumentException otherwise.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments for the change-password dialog: the email the login was tried with.
 */
data class DlgChangePasswordArgs(
  val email: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["email"] = this.email
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DlgChangePasswordArgs {
      // Setting the class loader before reading lets the bundle unparcel its contents with the
      // app's classes.
      bundle.setClassLoader(DlgChangePasswordArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return DlgChangePasswordArgs(__email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DlgChangePasswordArgs {
      // Mirrors fromBundle but reads from the handle without any class loader step. The null check
      // and the missing-key check throw the same exception types.
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return DlgChangePasswordArgs(__email)
    }
  }
}
