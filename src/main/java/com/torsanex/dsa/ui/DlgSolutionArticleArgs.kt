/*
 * Carries the article screen's two required string arguments, title and solutionId. The arguments
 * are converted to and from a Bundle or a SavedStateHandle, each under the same key names. Reading
 * checks each key in turn: a missing key or a null value throws IllegalArgumentException. The
 * title is checked first, so an input lacking both keys reports only the title.
 */
package com.torsanex.dsa.ui

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class DlgSolutionArticleArgs(
  public val title: String,
  public val solutionId: String,
) : NavArgs {
  /**
   * Writes both values under the keys that fromBundle reads back.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("solutionId", this.solutionId)
    return result
  }

  /**
   * Uses the same keys as toBundle, so either form restores through its matching companion reader.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    result.set("solutionId", this.solutionId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DlgSolutionArticleArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(DlgSolutionArticleArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        // A key that is present but holds null is rejected the same way as a missing key.
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __solutionId : String?
      if (bundle.containsKey("solutionId")) {
        __solutionId = bundle.getString("solutionId")
        if (__solutionId == null) {
          throw IllegalArgumentException("Argument \"solutionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"solutionId\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both values were found and are non-null.
      return DlgSolutionArticleArgs(__title, __solutionId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DlgSolutionArticleArgs {
      // Mirrors fromBundle, but reads through the handle's typed get.
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __solutionId : String?
      if (savedStateHandle.contains("solutionId")) {
        __solutionId = savedStateHandle["solutionId"]
        if (__solutionId == null) {
          throw IllegalArgumentException("Argument \"solutionId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"solutionId\" is missing and does not have an android:defaultValue")
      }
      return DlgSolutionArticleArgs(__title, __solutionId)
    }
  }
}
