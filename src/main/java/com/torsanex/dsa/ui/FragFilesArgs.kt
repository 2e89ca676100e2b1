/*
 * Holds the one required argument of the files screen, its search string. It converts that
 * argument to and from a Bundle and a SavedStateHandle, using the key "searchString" in both. Both
 * readers throw IllegalArgumentException when the key is missing or its value is null, so any
 * instance they build holds a non-null string.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragFilesArgs(
    val searchString: String
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("searchString", this.searchString)
        return result
    }

    /**
     * Uses the same key as fromSavedStateHandle, so a handle built here can be read back
     * unchanged.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("searchString", this.searchString)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragFilesArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = FragFilesArgs::class.java.classLoader
            // Checking the key first tells an absent argument apart from one present but null, and
            // each case gets its own message.
            val __searchString : String?
            if (bundle.containsKey("searchString")) {
                __searchString = bundle.getString("searchString")
                if (__searchString == null) {
                    throw IllegalArgumentException("Argument \"searchString\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchString\" is missing and does not have an android:defaultValue")
            }
            return FragFilesArgs(__searchString)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragFilesArgs {
            val __searchString : String?
            if (savedStateHandle.contains("searchString")) {
                // The value is read as a nullable String, so a stored null reaches the check below
                // instead of failing the cast.
                __searchString = savedStateHandle["searchString"]
                if (__searchString == null) {
                    throw IllegalArgumentException("Argument \"searchString\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchString\" is missing and does not have an android:defaultValue")
            }
            return FragFilesArgs(__searchString)
        }
    }
}
