/*
 * Holds the three required string navigation arguments instanceId, title and serialNo, and
 * converts them to and from a Bundle or a SavedStateHandle under those same key names. The
 * to-methods write every field, and the from-methods read the keys back and rebuild the object, so
 * a value written by toBundle round-trips through fromBundle. Reading fails fast: a missing key or
 * a stored null throws IllegalArgumentException rather than producing an empty value.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragMobileServiceArgs(
    val instanceId: String,
    val title: String,
    val serialNo: String,
) : NavArgs {
    /**
     * Writes each field as a string under its property name; these keys must match the ones
     * fromBundle looks up.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("instanceId", this.instanceId)
        result.putString("title", this.title)
        result.putString("serialNo", this.serialNo)
        return result
    }

    /**
     * Uses the same keys as toBundle, stored through the handle's set operator.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("instanceId", this.instanceId)
        result.set("title", this.title)
        result.set("serialNo", this.serialNo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(
            bundle: Bundle,
        ): FragMobileServiceArgs {
            // Set before any read so that values in the bundle are unmarshalled with this class's
            // loader.
            bundle.classLoader = FragMobileServiceArgs::class.java.classLoader
            // Each argument is checked in two steps: containsKey separates an absent key from a
            // key present with a null value, and both cases throw, with distinct messages. For
            // example, a bundle holding only title and serialNo fails here on instanceId before
            // the others are read.
            val __instanceId : String?
            if (bundle.containsKey("instanceId")) {
                __instanceId = bundle.getString("instanceId")
                if (__instanceId == null) {
                    throw IllegalArgumentException("Argument \"instanceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"instanceId\" is missing and does not have an android:defaultValue")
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
            val __serialNo : String?
            if (bundle.containsKey("serialNo")) {
                __serialNo = bundle.getString("serialNo")
                if (__serialNo == null) {
                    throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
            }
            // All three locals are non-null by this point, since every other path has thrown.
            return FragMobileServiceArgs(__instanceId, __title, __serialNo)
        }

        /**
         * Mirrors fromBundle over a SavedStateHandle, with the same keys and the same
         * missing-or-null checks but no class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle,
        ): FragMobileServiceArgs {
            val __instanceId : String?
            if (savedStateHandle.contains("instanceId")) {
                __instanceId = savedStateHandle["instanceId"]
                if (__instanceId == null) {
                    throw IllegalArgumentException("Argument \"instanceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"instanceId\" is missing and does not have an android:defaultValue")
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
            val __serialNo : String?
            if (savedStateHandle.contains("serialNo")) {
                __serialNo = savedStateHandle["serialNo"]
                if (__serialNo == null) {
                    throw IllegalArgumentException("Argument \"serialNo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serialNo\" is missing and does not have an android:defaultValue")
            }
            return FragMobileServiceArgs(__instanceId, __title, __serialNo)
        }
    }
}
