/*
 * Holds the three navigation arguments for the service-assignment bottom sheet and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "title", "machineInstanceId" and
 * "repairRequestItemId". toBundle and toSavedStateHandle write each property under its key.
 * fromBundle and fromSavedStateHandle read the same keys back and rebuild the data class. Reading
 * requires all three keys to be present and rejects a null title or machineInstanceId. As a
 * result, a round trip through either container gives back an equal object.
 */
package com.torsanex.dsa.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BottomSheetServiceAssignmentArgs(
    val title: String,
    val machineInstanceId: String,
    val repairRequestItemId: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("machineInstanceId", this.machineInstanceId)
        // putString writes the key even when repairRequestItemId is null. fromBundle depends on
        // this, because it throws when the key is absent, not when its value is null.
        result.putString("repairRequestItemId", this.repairRequestItemId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("machineInstanceId", this.machineInstanceId)
        result.set("repairRequestItemId", this.repairRequestItemId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BottomSheetServiceAssignmentArgs {
            // Gives the Bundle this class's loader before any key is read from it.
            bundle.setClassLoader(BottomSheetServiceAssignmentArgs::class.java.getClassLoader())
            // Declared nullable so the result of getString can be null-checked; after the check
            // Kotlin smart-casts it to String for the constructor.
            val __title: kotlin.String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException(
                        "Argument \"title\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                // A missing key and a key holding null fail separately, each with its own message,
                // and both throw IllegalArgumentException.
                throw IllegalArgumentException(
                    "Required argument \"title\" is missing and does not have an android:defaultValue"
                )
            }
            val __machineInstanceId: kotlin.String?
            if (bundle.containsKey("machineInstanceId")) {
                __machineInstanceId = bundle.getString("machineInstanceId")
                if (__machineInstanceId == null) {
                    throw IllegalArgumentException(
                        "Argument \"machineInstanceId\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"machineInstanceId\" is missing and does not have an android:defaultValue"
                )
            }
            val __repairRequestItemId: kotlin.String?
            if (bundle.containsKey("repairRequestItemId")) {
                // Null is accepted here, but the key itself is still required. A Bundle from
                // toBundle with a null id passes, while a Bundle lacking the key throws below.
                __repairRequestItemId = bundle.getString("repairRequestItemId")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"repairRequestItemId\" is missing and does not have an android:defaultValue"
                )
            }
            // title and machineInstanceId passed the null checks above, so they can go to the
            // non-null constructor parameters.
            return BottomSheetServiceAssignmentArgs(title = __title, machineInstanceId = __machineInstanceId, repairRequestItemId = __repairRequestItemId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BottomSheetServiceAssignmentArgs {
            // Applies the same rules as fromBundle, with no class-loader step: a missing key or a
            // stored null throws for title and machineInstanceId.
            val __title: kotlin.String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException(
                        "Argument \"title\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"title\" is missing and does not have an android:defaultValue"
                )
            }
            val __machineInstanceId: kotlin.String?
            if (savedStateHandle.contains("machineInstanceId")) {
                __machineInstanceId = savedStateHandle["machineInstanceId"]
                if (__machineInstanceId == null) {
                    throw IllegalArgumentException(
                        "Argument \"machineInstanceId\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"machineInstanceId\" is missing and does not have an android:defaultValue"
                )
            }
            val __repairRequestItemId: kotlin.String?
            if (savedStateHandle.contains("repairRequestItemId")) {
                // As in fromBundle, a stored null is kept and only an absent key is rejected.
                __repairRequestItemId = savedStateHandle["repairRequestItemId"]
            } else {
                throw IllegalArgumentException(
                    "Required argument \"repairRequestItemId\" is missing and does not have an android:defaultValue"
                )
            }
            return BottomSheetServiceAssignmentArgs(title = __title, machineInstanceId =
                    __machineInstanceId, repairRequestItemId = __repairRequestItemId)
        }
    }
}
